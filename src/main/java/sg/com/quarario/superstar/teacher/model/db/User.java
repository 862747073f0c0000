/*
 * Holds one account record that Realm persists by its integer id and that Gson maps from JSON keys
 * named after each field, plus three password fields marked @Ignore that live only on the
 * in-memory object. Public getters read through the realmGet$ accessors and turn a null string
 * into "", so callers and the JSON builders never see null. requestBody and changePassword turn
 * the current field values into a JSON body for OkHttp. changePassword also needs setOldPassword,
 * setNewPassword and setConfirmPassword called first, or those keys go out as empty strings.
 */
package sg.com.quarario.superstar.teacher.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.sg_com_quarario_superstar_teacher_model_db_UserRealmProxyInterface;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import sg.com.quarario.superstar.teacher.constant.Constant;

public class User extends RealmObject implements Constant.LOGIN,
        sg_com_quarario_superstar_teacher_model_db_UserRealmProxyInterface
{
    private String profileImg;
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private int id;
    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("dateJoined")
    private String dateJoined;
    @Expose
    @SerializedName("suspended")
    private boolean suspended;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("myLessonsSize")
    private int myLessonsSize;
    @Expose
    @SerializedName("regLessonsSize")
    private int regLessonsSize;
    @Expose
    @SerializedName("renewLessonsSize")
    private int renewLessonsSize;
    @Expose
    @SerializedName("fb")
    private boolean fb;
    @Expose
    @SerializedName("google")
    private boolean google;
    @Expose
    @SerializedName("packages")
    private String packages;
    @Expose
    @SerializedName("imageLibary")
    private String imageLibrary;

    @Ignore
    private String oldPassword;
    @Ignore
    private String newPassword;
    @Ignore
    private String confirmPassword;


    /**
     * Each public accessor goes through the matching realmGet$/realmSet$ method rather than the
     * field, so a subclass that overrides those methods changes what every accessor sees.
     */
    public String getProfileImg()
    {
        return realmGet$profileImg();
    }

    public void setProfileImg(String profileImg)
    {
        realmSet$profileImg(profileImg);
    }

    public int getId()
    {
        return realmGet$id();
    }

    /**
     * An unset string field reads as "" here and in the string getters below, so callers cannot
     * tell a missing value from an empty one.
     */
    public String getPassword()
    {
        return realmGet$password() == null ? "" : realmGet$password();
    }

    public String getName()
    {
        return realmGet$name() == null ? "" : realmGet$name();
    }

    public String getEmail()
    {
        return realmGet$email() == null ? "" : realmGet$email();
    }

    public String getDateJoined()
    {
        return realmGet$dateJoined() == null ? "" : realmGet$dateJoined();
    }

    public String getContactNumber()
    {
        return realmGet$contactNumber() == null ? "" : realmGet$contactNumber();
    }

    public String getPackages()
    {
        return realmGet$packages() == null ? "" : realmGet$packages();
    }

    public String getImageLibrary()
    {
        return realmGet$imageLibrary() == null ? "" : realmGet$imageLibrary();
    }

    public String getOldPassword()
    {
        return oldPassword == null ? "" : oldPassword;
    }

    public String getNewPassword()
    {
        return newPassword == null ? "" : newPassword;
    }

    public String getConfirmPassword()
    {
        return confirmPassword == null ? "" : confirmPassword;
    }

    public void setOldPassword(String oldPassword)
    {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword)
    {
        this.newPassword = newPassword;
    }

    public void setConfirmPassword(String confirmPassword)
    {
        this.confirmPassword = confirmPassword;
    }

    public void setPassword(String password)
    {
        realmSet$password(password);
    }

    public void setName(String name)
    {
        realmSet$name(name);
    }

    public void setEmail(String email)
    {
        realmSet$email(email);
    }

    public void setContactNumber(String contactNumber)
    {
        realmSet$contactNumber(contactNumber);
    }

    /**
     * Builds the profile payload from the getters, whose null-to-"" mapping matters because
     * org.json's put removes a key whose value is null, so every string key is always present. The
     * google, fb and suspended keys are sent as the number 0, not the stored booleans.
     */
    public RequestBody requestBody()
    {
        JSONObject requestBody = new JSONObject();

        try
        {

            requestBody.put("contactNumber", getContactNumber());
            requestBody.put("password", getPassword());
            requestBody.put("email", getEmail());
            requestBody.put("name", getName());
            requestBody.put("id", getId());
            requestBody.put("dateJoined", getDateJoined());
            requestBody.put("google", 0);
            requestBody.put("fb", 0);
            requestBody.put("suspended", 0);


        } catch (JSONException exception)
        {
            // A JSONException only prints its trace; the keys added before it are still sent in
            // the body.
            exception.printStackTrace();
        }
        // RequestBody.create with a media type that names no charset encodes the string as UTF-8.
        return RequestBody.create(MediaType.parse("application/json"), requestBody.toString());
    }

    public RequestBody changePassword()
    {
        JSONObject requestBody = new JSONObject();

        try
        {

            requestBody.put("contactNumber", getContactNumber());
            requestBody.put("password", getPassword());
            requestBody.put("email", getEmail());
            requestBody.put("name", getName());
            requestBody.put("id", getId());
            requestBody.put("dateJoined", getDateJoined());
            requestBody.put("google", 0);
            requestBody.put("fb", 0);
            requestBody.put("suspended", 0);
            requestBody.put("oldPwd", getOldPassword());
            requestBody.put("newPwd", getNewPassword());
            requestBody.put("confirmPwd", getConfirmPassword());

        } catch (JSONException exception)
        {
            exception.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), requestBody.toString());
    }

    /**
     * When the instance is a RealmObjectProxy it is asked to attach its Realm context at
     * construction; a plain User made with new skips this and keeps its values only in the fields.
     */
    public User()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The realmGet$/realmSet$ methods below implement the proxy interface by reading and writing
     * the fields directly, with no null mapping; the public accessors above delegate to them.
     */
    @Override
    public String realmGet$profileImg() {
        return profileImg;
    }

    @Override
    public void realmSet$profileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$contactNumber() {
        return contactNumber;
    }

    @Override
    public void realmSet$contactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$dateJoined() {
        return dateJoined;
    }

    @Override
    public void realmSet$dateJoined(String dateJoined) {
        this.dateJoined = dateJoined;
    }

    @Override
    public boolean realmGet$suspended() {
        return suspended;
    }

    @Override
    public void realmSet$suspended(boolean suspended) {
        this.suspended = suspended;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public int realmGet$myLessonsSize() {
        return myLessonsSize;
    }

    @Override
    public void realmSet$myLessonsSize(int myLessonsSize) {
        this.myLessonsSize = myLessonsSize;
    }

    @Override
    public int realmGet$regLessonsSize() {
        return regLessonsSize;
    }

    @Override
    public void realmSet$regLessonsSize(int regLessonsSize) {
        this.regLessonsSize = regLessonsSize;
    }

    @Override
    public int realmGet$renewLessonsSize() {
        return renewLessonsSize;
    }

    @Override
    public void realmSet$renewLessonsSize(int renewLessonsSize) {
        this.renewLessonsSize = renewLessonsSize;
    }

    @Override
    public boolean realmGet$fb() {
        return fb;
    }

    @Override
    public void realmSet$fb(boolean fb) {
        this.fb = fb;
    }

    @Override
    public boolean realmGet$google() {
        return google;
    }

    @Override
    public void realmSet$google(boolean google) {
        this.google = google;
    }

    @Override
    public String realmGet$packages() {
        return packages;
    }

    @Override
    public void realmSet$packages(String packages) {
        this.packages = packages;
    }

    @Override
    public String realmGet$imageLibrary() {
        return imageLibrary;
    }

    @Override
    public void realmSet$imageLibrary(String imageLibrary) {
        this.imageLibrary = imageLibrary;
    }
}
