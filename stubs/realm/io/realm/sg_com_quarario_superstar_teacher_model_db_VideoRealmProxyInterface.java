// Stand-in for Realm Java's generated io.realm.sg_com_quarario_superstar_teacher_model_db_VideoRealmProxyInterface (in-memory, for the JVM/Robolectric).
package io.realm;

public interface sg_com_quarario_superstar_teacher_model_db_VideoRealmProxyInterface {
    Boolean realmGet$allowLowBitRate();
    Boolean realmGet$allowVidQualityUpdate();
    RealmList realmGet$cueList();
    Boolean realmGet$enableTrace();
    String realmGet$flowplayerLicKey();
    Boolean realmGet$hasIndexData();
    int realmGet$id();
    String realmGet$message();
    int realmGet$nextVidId();
    String realmGet$nextVidTitle();
    String realmGet$pathFlash();
    String realmGet$pathM3U8();
    int realmGet$prevVidId();
    String realmGet$prevVidTitle();
    long realmGet$seekTime();
    String realmGet$streamFlash();
    String realmGet$streamM3U8();
    String realmGet$streamMp4();
    String realmGet$title();
    int realmGet$vidAspectRatio();
    int realmGet$vidQuality();
    void realmSet$allowLowBitRate(Boolean allowLowBitRate);
    void realmSet$allowVidQualityUpdate(Boolean allowVidQualityUpdate);
    void realmSet$cueList(RealmList cueList);
    void realmSet$enableTrace(Boolean enableTrace);
    void realmSet$flowplayerLicKey(String flowplayerLicKey);
    void realmSet$hasIndexData(Boolean hasIndexData);
    void realmSet$id(int id);
    void realmSet$message(String message);
    void realmSet$nextVidId(int nextVidId);
    void realmSet$nextVidTitle(String nextVidTitle);
    void realmSet$pathFlash(String pathFlash);
    void realmSet$pathM3U8(String pathM3U8);
    void realmSet$prevVidId(int prevVidId);
    void realmSet$prevVidTitle(String prevVidTitle);
    void realmSet$seekTime(long seekTime);
    void realmSet$streamFlash(String streamFlash);
    void realmSet$streamM3U8(String streamM3U8);
    void realmSet$streamMp4(String streamMp4);
    void realmSet$title(String title);
    void realmSet$vidAspectRatio(int vidAspectRatio);
    void realmSet$vidQuality(int vidQuality);
}
