/*
 * Supplies app-wide objects for injection: the application context, a main-thread Handler, one
 * configured OkHttpClient, the SApi Retrofit service built on that client, and a Realm. Two
 * dependency chains must be resolved in order: SApi needs the OkHttpClient, and Realm needs
 * RealmConfiguration, which needs RealmMigration.
 */
package sg.com.quarario.superstar.teacher.dagger.module;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.SApplication;
import sg.com.quarario.superstar.teacher.db.migration.RealmMigration;
import sg.com.quarario.superstar.teacher.listener.SApi;
import sg.com.quarario.superstar.teacher.util.ApiUtils;
import sg.com.quarario.superstar.teacher.util.SharePreferenceHelper;
import sg.com.quarario.superstar.teacher.util.ToStringConverterFactory;

@Module
public class AppModule {

    @Provides
    public Context getContext() {
        return SApplication.getInstance();
    }

    /**
     * Returns the same SApplication instance as getContext; the name qualifier lets injection
     * sites ask for the concrete application type separately.
     */
    @Named("APPLICATION_CONTEXT")
    @Provides
    public SApplication getApplicationContext() {
        return SApplication.getInstance();
    }

    @Singleton
    @Provides
    public SApi provideSApi(OkHttpClient okHttpClient) {
        // The lock on SApi.class makes builds run one at a time; Retrofit tries converter
        // factories in the order added, so ToStringConverterFactory gets the first chance at each
        // type before Gson.
        synchronized (SApi.class) {
            return new Retrofit.Builder()
                    .baseUrl(SApplication.getInstance().getString(R.string.api_base_url))
                    .addConverterFactory(new ToStringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()
                    .create(SApi.class);
        }
    }

    @Singleton
    @Provides
    public Handler provideHandler() {
        // Bound to the main looper, so anything posted here runs on the UI thread whichever thread
        // posts it.
        return new Handler(Looper.getMainLooper());
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                String cookie = SharePreferenceHelper.getInstance().getString("JSESSIONID");
                if (!TextUtils.isEmpty(cookie)) {
                    try {
                        // Restore escaped query separators before resending
                        String url = original.url().toString().replaceAll("%3F", "?");

                        // The stored string becomes the whole Cookie header, and the URL is
                        // rebuilt from unescaped text, so ".../list%3Fpage=2" is sent as
                        // ".../list?page=2"; the match is case-sensitive, so "%3f" is left as is.
                        Request request = original.newBuilder()
                                .addHeader("Cookie", SharePreferenceHelper.getInstance().getString("JSESSIONID"))
                                .url(url)
                                .build();
                        return chain.proceed(request);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception from building or sending lands here; with a network the
                        // request is sent again with the cookie on the original URL, and without
                        // one control falls through to the plain request below.
                        boolean flag = ApiUtils.isNetworkAvailable(SApplication.getInstance());
                        if (flag) {
                            Request request = original.newBuilder()
                                    .addHeader("Cookie", SharePreferenceHelper.getInstance().getString("JSESSIONID"))
                                    .build();
                            return chain.proceed(request);
                        }
                    }
                }

                return chain.proceed(original);
            }
        });

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs full request and response bodies, and redacting Cookie keeps the session value
        // out of the log.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        logging.redactHeader("Cookie");
        builder.interceptors().add(logging);

        // As a network interceptor, Stetho sees the request after the cookie interceptor has
        // changed it.
        builder.addNetworkInterceptor(new StethoInterceptor());

        // Write allows 900000 ms (15 minutes); read and connect each allow 180000 ms (3 minutes).
        builder.writeTimeout(900000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(180000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(180000L, TimeUnit.MILLISECONDS);

        OkHttpClient okHttpClient = builder.build();

        return okHttpClient;
    }

    @Singleton
    @Provides
    protected RealmMigration provideRealmMigration() {
        return new AppRealmMigragration();
    }

    @Singleton
    @Provides
    protected RealmConfiguration provideRealmConfiguration (RealmMigration migration) {
        // A stored file with a schema version other than 2 needs migrating, so raise this number
        // whenever the Realm model classes change.
        return new RealmConfiguration.Builder()
                .schemaVersion(2L)
                .migration(migration)
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    @Singleton
    @Provides
    protected Realm provideRealm(RealmConfiguration configuration) {
        // Setting the default makes later Realm.getDefaultInstance() calls anywhere use this
        // configuration; the Realm returned is opened on the thread that first requests it, and a
        // Realm instance is confined to that thread.
        Realm.setDefaultConfiguration(configuration);
        return Realm.getDefaultInstance();
    }
}
