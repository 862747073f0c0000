/*
 * Describes one playable video as a Realm object keyed by integer id and mapped from JSON by Gson.
 * It carries stream paths in several formats, playback settings, the ids and titles of the
 * previous and next video, and a list of cue entries. Public getters read through the realmGet$
 * accessors and map null strings to "". enableTrace, allowVidQualityUpdate, allowLowBitRate,
 * hasIndexData, flowplayerLicKey, vidQuality and vidAspectRatio are reachable only through
 * realmGet$/realmSet$. toString renders the object back to JSON with a default Gson.
 */
package sg.com.quarario.superstar.teacher.model.db;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.sg_com_quarario_superstar_teacher_model_db_VideoRealmProxyInterface;

import sg.com.quarario.superstar.teacher.model.video.cue.CueList;

public class Video extends RealmObject implements sg_com_quarario_superstar_teacher_model_db_VideoRealmProxyInterface
{

    @Expose
    @SerializedName("id")
    @PrimaryKey
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("pathFlash")
    private String pathFlash;
    @Expose
    @SerializedName("pathM3U8")
    private String pathM3U8;
    @Expose
    @SerializedName("streamFlash")
    private String streamFlash;
    @Expose
    @SerializedName("streamM3U8")
    private String streamM3U8;
    @Expose
    @SerializedName("streamMp4")
    private String streamMp4;
    @Expose
    @SerializedName("seekTime")
    private long seekTime;
    @Expose
    @SerializedName("vidQuality")
    private int vidQuality;
    @Expose
    @SerializedName("vidAspectRatio")
    private int vidAspectRatio;
    /**
     * Boxed Boolean rather than boolean, so a key absent from the JSON leaves it null instead of
     * false; the same holds for the other Boolean fields.
     */
    @Expose
    @SerializedName("enableTrace")
    private Boolean enableTrace;
    @Expose
    @SerializedName("allowVidQualityUpdate")
    private Boolean allowVidQualityUpdate;
    @Expose
    @SerializedName("allowLowBitRate")
    private Boolean allowLowBitRate;
    @Expose
    @SerializedName("flowplayerLicKey")
    private String flowplayerLicKey;
    /**
     * Plain ints, so when nextVidId or prevVidId is absent from the JSON the value stays 0.
     */
    @Expose
    @SerializedName("nextVidId")
    private int nextVidId;
    @Expose
    @SerializedName("prevVidId")
    private int prevVidId;
    @Expose
    @SerializedName("nextVidTitle")
    private String nextVidTitle;
    @Expose
    @SerializedName("prevVidTitle")
    private String prevVidTitle;

    private String message;

    /**
     * A Realm list of CueList records; getCueList returns whatever list is held, which stays null
     * if none was set.
     */
    @Expose
    @SerializedName("cueList")
    private RealmList<CueList> cueList;

    @Expose
    @SerializedName("hasIndexData")
    private Boolean hasIndexData;

    /**
     * When the instance is a RealmObjectProxy it is asked to attach its Realm context at
     * construction; a Video made with new keeps its values only in the fields.
     */
    public Video()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId()
    {
        return realmGet$id();
    }

    public String getTitle()
    {
        return realmGet$title() == null ? "" : realmGet$title();
    }

    public String getPathFlash()
    {
        return realmGet$pathFlash() == null ? "" : realmGet$pathFlash();
    }

    public String getStreamFlash()
    {
        return realmGet$streamFlash() == null ? "" : realmGet$streamFlash();
    }

    public String getStreamM3U8()
    {
        return realmGet$streamM3U8() == null ? "" : realmGet$streamM3U8();
    }

    public String getStreamMp4()
    {
        return realmGet$streamMp4() == null ? "" : realmGet$streamMp4();
    }

    public String getNextVidTitle()
    {
        return realmGet$nextVidTitle() == null ? "" : realmGet$nextVidTitle();
    }

    public String getPrevVidTitle()
    {
        return realmGet$prevVidTitle() == null ? "" : realmGet$prevVidTitle();
    }

    public String getPathM3U8()
    {
        return realmGet$pathM3U8() == null ? "" : realmGet$pathM3U8();
    }

    public String getMessage()
    {
        return realmGet$message() == null ? "" : realmGet$message();
    }

    public long getSeekTime()
    {
        return realmGet$seekTime();
    }

    public int getPrevVidId()
    {
        return realmGet$prevVidId();
    }

    public int getNextVidId()
    {
        return realmGet$nextVidId();
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it change this object's
     * cue list.
     */
    public RealmList<CueList> getCueList()
    {
        return realmGet$cueList();
    }

    public void setCueList(RealmList<CueList> cueList)
    {
        realmSet$cueList(cueList);
    }

    @Override
    public String toString()
    {
        Gson gson = new GsonBuilder().create();

        return gson.toJson(this, Video.class);
    }

    /**
     * The realmGet$/realmSet$ pairs below satisfy the proxy interface by touching the fields
     * directly, with no null mapping. cueList uses the raw RealmList type here, unlike the typed
     * getCueList and setCueList.
     */
    @Override
    public Boolean realmGet$allowLowBitRate() {
        return allowLowBitRate;
    }

    @Override
    public Boolean realmGet$allowVidQualityUpdate() {
        return allowVidQualityUpdate;
    }

    @Override
    public RealmList realmGet$cueList() {
        return cueList;
    }

    @Override
    public Boolean realmGet$enableTrace() {
        return enableTrace;
    }

    @Override
    public String realmGet$flowplayerLicKey() {
        return flowplayerLicKey;
    }

    @Override
    public Boolean realmGet$hasIndexData() {
        return hasIndexData;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public int realmGet$nextVidId() {
        return nextVidId;
    }

    @Override
    public String realmGet$nextVidTitle() {
        return nextVidTitle;
    }

    @Override
    public String realmGet$pathFlash() {
        return pathFlash;
    }

    @Override
    public String realmGet$pathM3U8() {
        return pathM3U8;
    }

    @Override
    public int realmGet$prevVidId() {
        return prevVidId;
    }

    @Override
    public String realmGet$prevVidTitle() {
        return prevVidTitle;
    }

    @Override
    public long realmGet$seekTime() {
        return seekTime;
    }

    @Override
    public String realmGet$streamFlash() {
        return streamFlash;
    }

    @Override
    public String realmGet$streamM3U8() {
        return streamM3U8;
    }

    @Override
    public String realmGet$streamMp4() {
        return streamMp4;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$vidAspectRatio() {
        return vidAspectRatio;
    }

    @Override
    public int realmGet$vidQuality() {
        return vidQuality;
    }

    @Override
    public void realmSet$allowLowBitRate(Boolean allowLowBitRate) {
        this.allowLowBitRate = allowLowBitRate;
    }

    @Override
    public void realmSet$allowVidQualityUpdate(Boolean allowVidQualityUpdate) {
        this.allowVidQualityUpdate = allowVidQualityUpdate;
    }

    @Override
    public void realmSet$cueList(RealmList cueList) {
        this.cueList = cueList;
    }

    @Override
    public void realmSet$enableTrace(Boolean enableTrace) {
        this.enableTrace = enableTrace;
    }

    @Override
    public void realmSet$flowplayerLicKey(String flowplayerLicKey) {
        this.flowplayerLicKey = flowplayerLicKey;
    }

    @Override
    public void realmSet$hasIndexData(Boolean hasIndexData) {
        this.hasIndexData = hasIndexData;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$nextVidId(int nextVidId) {
        this.nextVidId = nextVidId;
    }

    @Override
    public void realmSet$nextVidTitle(String nextVidTitle) {
        this.nextVidTitle = nextVidTitle;
    }

    @Override
    public void realmSet$pathFlash(String pathFlash) {
        this.pathFlash = pathFlash;
    }

    @Override
    public void realmSet$pathM3U8(String pathM3U8) {
        this.pathM3U8 = pathM3U8;
    }

    @Override
    public void realmSet$prevVidId(int prevVidId) {
        this.prevVidId = prevVidId;
    }

    @Override
    public void realmSet$prevVidTitle(String prevVidTitle) {
        this.prevVidTitle = prevVidTitle;
    }

    @Override
    public void realmSet$seekTime(long seekTime) {
        this.seekTime = seekTime;
    }

    @Override
    public void realmSet$streamFlash(String streamFlash) {
        this.streamFlash = streamFlash;
    }

    @Override
    public void realmSet$streamM3U8(String streamM3U8) {
        this.streamM3U8 = streamM3U8;
    }

    @Override
    public void realmSet$streamMp4(String streamMp4) {
        this.streamMp4 = streamMp4;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$vidAspectRatio(int vidAspectRatio) {
        this.vidAspectRatio = vidAspectRatio;
    }

    @Override
    public void realmSet$vidQuality(int vidQuality) {
        this.vidQuality = vidQuality;
    }
}
