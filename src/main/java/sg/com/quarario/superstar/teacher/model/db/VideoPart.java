/*
 * Stores one part of a lesson video as a Realm object keyed by partId, with MP4 and M3U8 URLs, a
 * duration, a rating, a remark and package and lesson ids. Unlike User and Video it uses
 * @SerializedName without @Expose, so any Gson maps its fields. Each public accessor goes through
 * its realmGet$/realmSet$ pair, and the string getters turn null into "".
 */
package sg.com.quarario.superstar.teacher.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.sg_com_quarario_superstar_teacher_model_db_VideoPartRealmProxyInterface;

public class VideoPart extends RealmObject
        implements sg_com_quarario_superstar_teacher_model_db_VideoPartRealmProxyInterface
{
    /**
     * The JSON key partId fills id, which is the Realm primary key. title, duration, packageId,
     * remark, lessonId and rating have no annotation, so Gson matches them by field name.
     */
    @SerializedName("partId")
    @PrimaryKey
    private int id;
    private String title;
    /**
     * The JSON keys end in "URL" while the fields end in "Url"; the annotations bridge that, so
     * renaming a field keeps the JSON mapping but changes the Realm column name.
     */
    @SerializedName("mp4VideoURL")
    private String mp4VideoUrl;
    @SerializedName("m3u8VideoURL")
    private String m3u8VideoUrl;
    private int duration;
    private int packageId;
    private String remark;
    private int lessonId;
    private int rating;

    /**
     * When the instance is a RealmObjectProxy it is asked to attach its Realm context at
     * construction; a part made with new keeps its values only in the fields.
     */
    public VideoPart()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null title, URL or remark reads as "", while the int fields read 0 when never set.
     */
    public String getTitle()
    {
        return realmGet$title() == null ? "" : realmGet$title();
    }

    public String getMp4VideoUrl()
    {
        return realmGet$mp4VideoUrl() == null ? "" : realmGet$mp4VideoUrl();
    }

    public String getM3u8VideoUrl()
    {
        return realmGet$m3u8VideoUrl() == null ? "" : realmGet$m3u8VideoUrl();
    }

    public String getRemark()
    {
        return realmGet$remark() == null ? "" : realmGet$remark();
    }

    public int getId()
    {
        return realmGet$id();
    }

    /**
     * id is the primary key, so set it before the part is saved and keep it unique among stored
     * parts.
     */
    public void setId(int id)
    {
        realmSet$id(id);
    }

    public void setTitle(String title)
    {
        realmSet$title(title);
    }

    public int getDuration()
    {
        return realmGet$duration();
    }

    public void setDuration(int duration)
    {
        realmSet$duration(duration);
    }

    public void setMp4VideoUrl(String mp4VideoUrl)
    {
        realmSet$mp4VideoUrl(mp4VideoUrl);
    }

    public void setM3u8VideoUrl(String m3u8VideoUrl)
    {
        realmSet$m3u8VideoUrl(m3u8VideoUrl);
    }

    public int getPackageId()
    {
        return realmGet$packageId();
    }

    public void setPackageId(int packageId)
    {
        realmSet$packageId(packageId);
    }

    public void setRemark(String remark)
    {
        realmSet$remark(remark);
    }

    public int getLessonId()
    {
        return realmGet$lessonId();
    }

    public void setLessonId(int lessonId)
    {
        realmSet$lessonId(lessonId);
    }

    public int getRating()
    {
        return realmGet$rating();
    }

    public void setRating(int rating)
    {
        realmSet$rating(rating);
    }

    /**
     * The realmGet$/realmSet$ methods below read and write the fields directly, with no null
     * mapping; the public accessors above delegate to them.
     */
    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$lessonId() {
        return lessonId;
    }

    @Override
    public String realmGet$m3u8VideoUrl() {
        return m3u8VideoUrl;
    }

    @Override
    public String realmGet$mp4VideoUrl() {
        return mp4VideoUrl;
    }

    @Override
    public int realmGet$packageId() {
        return packageId;
    }

    @Override
    public int realmGet$rating() {
        return rating;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    @Override
    public void realmSet$m3u8VideoUrl(String m3u8VideoUrl) {
        this.m3u8VideoUrl = m3u8VideoUrl;
    }

    @Override
    public void realmSet$mp4VideoUrl(String mp4VideoUrl) {
        this.mp4VideoUrl = mp4VideoUrl;
    }

    @Override
    public void realmSet$packageId(int packageId) {
        this.packageId = packageId;
    }

    @Override
    public void realmSet$rating(int rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$remark(String remark) {
        this.remark = remark;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
