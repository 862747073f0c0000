/*
 * Realm-persisted product package whose fields are filled from JSON through Gson, each annotation
 * naming the JSON key read into that field. The object is stored in a Realm database keyed by id,
 * and holds its lessons as a linked list of Lesson rows. Most String getters turn a null column
 * into an empty string, so screens can show them without null checks. The getters for level,
 * cssId, wordsTriedLesson, topImgUrl, the three lesson count strings, testIds and layoutVersion
 * return the raw value and may return null. percentage is held only in memory and is not saved.
 */
package sg.com.quarario.superstar.teacher.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Package extends RealmObject {
    /**
     * Primary key, read from the JSON key productId rather than id; Realm keeps one row per key
     * value, so two packages sent with the same productId map to the same stored record.
     */
    @PrimaryKey
    @SerializedName("productId")
    private int id;
    @SerializedName("name")
    private String name;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;
    @SerializedName("price")
    private int price;
    @SerializedName("type")
    private String type;
    @SerializedName("quantity")
    private int quantity;
    /**
     * Has no SerializedName annotation, unlike the neighbouring fields; as a RealmList it stores
     * links to Lesson rows, not copies inside this row.
     */
    private RealmList<Lesson> lessons;
    @SerializedName("remark")
    private String remark;
    @SerializedName("remark2")
    private String remark2;
    @SerializedName("newLabel")
    private boolean newLabel;
    @SerializedName("allowMultiple")
    private boolean allowMultiple;
    @SerializedName("shortForm")
    private String shortForm;
    @SerializedName("shortDescription")
    private String shortDescription;
    @SerializedName("uniqueSellingPoint")
    private String uniqueSellingPoint;
    @SerializedName("teacher")
    private String teacher;
    @SerializedName("subject")
    private String subject;
    @SerializedName("newTitle")
    private boolean newTitle;
    @SerializedName("renewable")
    private boolean renewable;
    @SerializedName("recommended")
    private String recommended;
    @SerializedName("level")
    private String level;
    /**
     * A second integer identifier kept apart from id; only id is the primary key, so uniqId values
     * are not checked for uniqueness.
     */
    @SerializedName("uniqId")
    private int uniqId;
    @SerializedName("cssId")
    private String cssId;
    /**
     * Expiry is kept as text, not parsed into a date; getExpiryDateStr returns "" when it is
     * absent.
     */
    @SerializedName("expiryDateStr")
    private String expiryDateStr;
    @SerializedName("lessonSize")
    private int lessonSize;
    @Ignore
    private int percentage;
    @SerializedName("strategyType")
    private String strategyType;
    @SerializedName("strategy")
    private String strategy;
    @SerializedName("wordsTriedLesson")
    private String wordsTriedLesson;
    @SerializedName("viewLimit")
    private int viewLimit;
    @SerializedName("lowBitRate")
    private boolean lowBitRate;
    @SerializedName("lessonsLength")
    private int lessonsLength;
    @SerializedName("topImgUrl")
    private String topImgUrl;
    /**
     * These three lesson counts are stored as Strings, unlike the int lessonSize and
     * lessonsLength, so arithmetic on them needs parsing and their getters can return null.
     */
    @SerializedName("totalLessons")
    private String totalLessons;
    @SerializedName("activeLessons")
    private String activeLessons;
    @SerializedName("inactiveLessons")
    private String inactiveLessons;
    @SerializedName("testIds")
    private String testIds;
    @SerializedName("layoutVersion")
    private String layoutVersion;
    /**
     * Local sort position with no SerializedName annotation; it is stored in Realm like the other
     * columns and defaults to 0.
     */
    private int order;

    public int getId() {
        return this.id;
    }

    public String getName() {
        // Null maps to "", the same rule the other guarded String getters follow, so callers
        // always get a non-null value for display or comparison; "" also hides whether the field
        // was ever set.
        if (this.name == null) return "";
        return this.name;
    }

    public String getThumbnailUrl() {
        if (this.thumbnailUrl == null) return "";
        return this.thumbnailUrl;
    }

    public String getType() {
        if (this.type == null) return "";
        return this.type;
    }

    public String getRemark() {
        if (this.remark == null) return "";
        return this.remark;
    }

    public String getRemark2() {
        if (this.remark2 == null) return "";
        return this.remark2;
    }

    public String getShortForm() {
        if (this.shortForm == null) return "";
        return this.shortForm;
    }

    public String getShortDescription() {
        if (this.shortDescription == null) return "";
        return this.shortDescription;
    }

    public String getUniqueSellingPoint() {
        if (this.uniqueSellingPoint == null) return "";
        return this.uniqueSellingPoint;
    }

    public String getTeacher() {
        if (this.teacher == null) return "";
        return teacher;
    }

    public String getSubject() {
        if (this.subject == null) return "";
        return this.subject;
    }

    public String getRecommended() {
        if (this.recommended == null) return "";
        return this.recommended;
    }

    public String getExpiryDateStr() {
        if (this.expiryDateStr == null) return "";
        return expiryDateStr;
    }

    public String getStrategyType() {
        if (this.strategyType == null) return "";
        return this.strategyType;
    }

    public String getStrategy() {
        if (this.strategy == null) return "";
        return this.strategy;
    }

    /**
     * Persisted column with no SerializedName annotation; getSubjectName returns "" for null like
     * the other guarded getters.
     */
    private String subjectName;

    public String getSubjectName() {
        if (this.subjectName == null) return "";
        return subjectName;
    }

    /**
     * Realm does not allow the primary key of an object it already manages to change, so set id
     * before the object is copied into the database.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getPrice() {
        return this.price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public boolean isNewLabel() {
        return newLabel;
    }

    public void setNewLabel(boolean newLabel) {
        this.newLabel = newLabel;
    }

    public boolean isAllowMultiple() {
        return allowMultiple;
    }

    public void setAllowMultiple(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public void setShortForm(String shortForm) {
        this.shortForm = shortForm;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setUniqueSellingPoint(String uniqueSellingPoint) {
        this.uniqueSellingPoint = uniqueSellingPoint;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public boolean isNewTitle() {
        return newTitle;
    }

    public void setNewTitle(boolean newTitle) {
        this.newTitle = newTitle;
    }

    public boolean isRenewable() {
        return renewable;
    }

    public void setRenewable(boolean renewable) {
        this.renewable = renewable;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    /**
     * Unlike the guarded getters above, this returns the raw column, so null reaches the caller
     * when level was never set.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getUniqId() {
        return uniqId;
    }

    public void setUniqId(int uniqId) {
        this.uniqId = uniqId;
    }

    public String getCssId() {
        return cssId;
    }

    public void setCssId(String cssId) {
        this.cssId = cssId;
    }

    public void setExpiryDateStr(String expiryDateStr) {
        this.expiryDateStr = expiryDateStr;
    }

    public int getLessonSize() {
        return lessonSize;
    }

    public void setLessonSize(int lessonSize) {
        this.lessonSize = lessonSize;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getWordsTriedLesson() {
        return wordsTriedLesson;
    }

    public void setWordsTriedLesson(String wordsTriedLesson) {
        this.wordsTriedLesson = wordsTriedLesson;
    }

    public int getViewLimit() {
        return viewLimit;
    }

    public void setViewLimit(int viewLimit) {
        this.viewLimit = viewLimit;
    }

    public boolean isLowBitRate() {
        return lowBitRate;
    }

    public void setLowBitRate(boolean lowBitRate) {
        this.lowBitRate = lowBitRate;
    }

    public int getLessonsLength() {
        return lessonsLength;
    }

    public void setLessonsLength(int lessonsLength) {
        this.lessonsLength = lessonsLength;
    }

    public String getTopImgUrl() {
        return topImgUrl;
    }

    public void setTopImgUrl(String topImgUrl) {
        this.topImgUrl = topImgUrl;
    }

    public String getTotalLessons() {
        return totalLessons;
    }

    public void setTotalLessons(String totalLessons) {
        this.totalLessons = totalLessons;
    }

    public String getActiveLessons() {
        return activeLessons;
    }

    public void setActiveLessons(String activeLessons) {
        this.activeLessons = activeLessons;
    }

    public String getInactiveLessons() {
        return inactiveLessons;
    }

    public void setInactiveLessons(String inactiveLessons) {
        this.inactiveLessons = inactiveLessons;
    }

    public String getTestIds() {
        return testIds;
    }

    public void setTestIds(String testIds) {
        this.testIds = testIds;
    }

    public String getLayoutVersion() {
        return layoutVersion;
    }

    public void setLayoutVersion(String layoutVersion) {
        this.layoutVersion = layoutVersion;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Returns the list itself, not a copy; on a managed object, changes to it must happen inside a
     * Realm write transaction.
     */
    public RealmList<Lesson> getLessons() {
        return lessons;
    }

    public void setLessons(RealmList<Lesson> lessons) {
        this.lessons = lessons;
    }

    public int getPercentage() {
        return percentage;
    }

    /**
     * Changes only this instance; no Realm transaction is involved because the field is not a
     * Realm column.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
