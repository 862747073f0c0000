// Stand-in for Realm Java's generated io.realm.sg_com_quarario_superstar_teacher_model_db_VideoPartRealmProxyInterface (in-memory, for the JVM/Robolectric).
package io.realm;

public interface sg_com_quarario_superstar_teacher_model_db_VideoPartRealmProxyInterface {
    int realmGet$duration();
    int realmGet$id();
    int realmGet$lessonId();
    String realmGet$m3u8VideoUrl();
    String realmGet$mp4VideoUrl();
    int realmGet$packageId();
    int realmGet$rating();
    String realmGet$remark();
    String realmGet$title();
    void realmSet$duration(int duration);
    void realmSet$id(int id);
    void realmSet$lessonId(int lessonId);
    void realmSet$m3u8VideoUrl(String m3u8VideoUrl);
    void realmSet$mp4VideoUrl(String mp4VideoUrl);
    void realmSet$packageId(int packageId);
    void realmSet$rating(int rating);
    void realmSet$remark(String remark);
    void realmSet$title(String title);
}
