// Stand-in for Realm Java's generated io.realm.sg_com_quarario_superstar_teacher_model_db_UserRealmProxyInterface (in-memory, for the JVM/Robolectric).
package io.realm;

public interface sg_com_quarario_superstar_teacher_model_db_UserRealmProxyInterface {
    String realmGet$profileImg();
    void realmSet$profileImg(String profileImg);
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$contactNumber();
    void realmSet$contactNumber(String contactNumber);
    String realmGet$email();
    void realmSet$email(String email);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$dateJoined();
    void realmSet$dateJoined(String dateJoined);
    boolean realmGet$suspended();
    void realmSet$suspended(boolean suspended);
    String realmGet$password();
    void realmSet$password(String password);
    int realmGet$myLessonsSize();
    void realmSet$myLessonsSize(int myLessonsSize);
    int realmGet$regLessonsSize();
    void realmSet$regLessonsSize(int regLessonsSize);
    int realmGet$renewLessonsSize();
    void realmSet$renewLessonsSize(int renewLessonsSize);
    boolean realmGet$fb();
    void realmSet$fb(boolean fb);
    boolean realmGet$google();
    void realmSet$google(boolean google);
    String realmGet$packages();
    void realmSet$packages(String packages);
    String realmGet$imageLibrary();
    void realmSet$imageLibrary(String imageLibrary);
}
