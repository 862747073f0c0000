package sg.com.quarario.superstar.teacher.module.login;

import javax.inject.Inject;

import io.realm.Realm;

/**
 * Clears the signed-in account's cached data when the session ends.
 */
public class LogoutPresenter {

    @Inject
    public LogoutPresenter() {
    }

    public void clearDb(boolean isLogout) {
        Realm instance = Realm.getDefaultInstance();
        instance.executeTransactionAsync(realm -> realm.deleteAll(),
                instance::close,
                error -> {
                    error.printStackTrace();
                    instance.close();
                });
    }
}
