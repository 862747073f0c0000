/*
 * Fetches homework or worksheet PDFs for a lesson screen and saves PDF content to shared storage.
 * getWorkSheetPdf and getHomeworkPdf run a use case request on the io scheduler and switch to the
 * main thread. On code "0" they pass the data to the view's getPdfFileSuccess along with a label;
 * other codes are routed to multiple-login handling, unauthorized handling or a generic error.
 * writeFile decodes base64 content off the main thread, inserts a PDF entry through MediaStore and
 * hands the resulting Uri to the view's showPdf. Each public method adds its subscription to
 * requestSubscriptions, and every call to the view goes through weakReference.
 */
package sg.com.quarario.superstar.teacher.module.pdf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.base.BasePresenter;
import sg.com.quarario.superstar.teacher.base.DataManager;
import sg.com.quarario.superstar.teacher.base.ErrorListener;
import sg.com.quarario.superstar.teacher.constant.Constant;
import sg.com.quarario.superstar.teacher.ui.fragment.DetailLessonFragment;
import sg.com.quarario.superstar.teacher.usecase.pdf.HomeWorkPdfUseCase;
import sg.com.quarario.superstar.teacher.usecase.pdf.WorkSheetPdfUseCase;

public class GetPdfPresenter extends BasePresenter<DetailLessonFragment> implements Constant {

    /**
     * These use cases are field-injected after the constructor returns, so they are unset while
     * the constructor runs and must not be used from it.
     */
    @Inject
    HomeWorkPdfUseCase homeWorkPdfUseCase;

    @Inject
    WorkSheetPdfUseCase workSheetPdfUseCase;

    @Inject
    public GetPdfPresenter(Context context, DataManager dataManager) {
        super(context, dataManager);
    }

    /**
     * idTransaction is passed unchanged to WorkSheetPdfUseCase; the showLoading here is undone by
     * hideLoading when a response arrives or when error() runs.
     */
    public void getWorkSheetPdf(String idTransaction) {
        showLoading();
        requestSubscriptions.add(workSheetPdfUseCase.request(idTransaction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    // Success means the exact string "0", so a code such as "00" takes the failure
                    // branch. The view is called only while it still exists, so a response that
                    // arrives after the fragment is gone just hides the loading state.
                    if (response.getCode().equals("0")){
                        if (isViewExisted()){
                            weakReference.get().getPdfFileSuccess(response.getData(), "Worksheet");
                        }
                    } else {
                        // The checks run in order on substrings of the message: a message
                        // containing both "Multiple Login Detected" and "Unauthorized" goes to
                        // onMultipleLogin, and any other text is shown through errorMsg.
                        if (response.getMessage().contains("Multiple Login Detected"))
                            weakReference.get().onMultipleLogin();
                        else if (response.getMessage().contains("Unauthorized"))
                            weakReference.get().onUnauthorized();
                        else
                            errorMsg(response.getMessage());
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String message) {
                        hideLoading();
                        errorMsg(message);
                    }

                    @Override
                    public void onUnauthorized() {
                        weakReference.get().onUnauthorized();
                    }
                }));
    }

    /**
     * Follows the same flow as getWorkSheetPdf, but uses HomeWorkPdfUseCase and labels the result
     * "Homework" for the view.
     */
    public void getHomeworkPdf(String idTransaction) {
        showLoading();
        requestSubscriptions.add(homeWorkPdfUseCase.request(idTransaction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideLoading();
                    if (response.getCode().equals("0")) {
                        if (isViewExisted()){
                            weakReference.get().getPdfFileSuccess(response.getData(), "Homework");
                        }

                    } else {
                        if (response.getMessage().contains("Multiple Login Detected"))
                            weakReference.get().onMultipleLogin();
                        else if (response.getMessage().contains("Unauthorized"))
                            weakReference.get().onUnauthorized();
                        else
                            errorMsg(response.getMessage());
                    }
                }, new ErrorListener() {
                    @Override
                    public void error(String message) {
                        hideLoading();
                        errorMsg(message);
                    }

                    @Override
                    public void onUnauthorized() {
                        weakReference.get().onUnauthorized();
                    }
                }));
    }

    /**
     * Decoding and writing run inside map on the io scheduler, and the result is delivered on the
     * main thread. An exception anywhere inside map, such as Base64.decode rejecting malformed
     * input with IllegalArgumentException, ends the chain in onWriteError instead of
     * onWriteSuccess.
     */
    public void writeFile(String folder, String fileName, String strBase64) {
        showLoading();
        requestSubscriptions.add(Flowable.just(folder)
                .subscribeOn(Schedulers.io())
                .map(t -> {
                    byte[] decodedString = Base64.decode(strBase64, Base64.DEFAULT);
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues contentValues = new ContentValues();

                    // The entry is created as an application/pdf file named fileName under the
                    // shared Downloads directory in an SST subfolder; for example, fileName
                    // "Homework.pdf" is listed as Download/SST/Homework.pdf.
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/SST");

                    // insert creates the MediaStore row first and returns its content Uri; the
                    // bytes are then written through openOutputStream on that Uri, and the view
                    // receives this Uri rather than a file path.
                    Uri uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);

                    OutputStream outputStream = contentResolver.openOutputStream(uri);
                    outputStream.write(decodedString);
                    outputStream.flush();
                    outputStream.close();
                    return uri;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWriteSuccess, this::onWriteError));
    }

    /**
     * Saves into a plain directory instead of MediaStore. It creates pathName when absent and
     * returns null if that fails. If fileName already exists there, it returns that file's
     * FileProvider Uri without decoding or rewriting anything, so the existing content is kept and
     * strBase64 is not used.
     */
    private Uri saveBase64ToFile(String fileName, String strBase64, String pathName) throws Exception {
        File file = new File(pathName);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return null;
            }
        }

        file = new File(file, fileName);
        if (file.exists()) {
            // The Uri is built with the authority from R.string.file_provider_authority, which
            // must match a FileProvider whose configured paths cover this directory, or
            // getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(
                    context,
                    context.getString(R.string.file_provider_authority),
                    file);
        }

        String path = pathName + fileName;
        byte[] decodedString = Base64.decode(strBase64, Base64.DEFAULT);
        OutputStream outputStream = new FileOutputStream(path);
        outputStream.write(decodedString);
        outputStream.flush();
        outputStream.close();
        return FileProvider.getUriForFile(
                context,
                context.getString(R.string.file_provider_authority),
                file);
    }

    /**
     * Runs on the main thread through observeOn; the loading indicator is hidden even when the
     * view is gone, and showPdf receives the Uri only while the view exists.
     */
    private void onWriteSuccess(Uri file) throws Exception {
        hideLoading();
        if (isViewExisted())
            weakReference.get().showPdf(file);
    }

    /**
     * Write failures hide the loading indicator, are logged and are reported as an error message.
     */
    private void onWriteError(Throwable t) throws Exception {
        hideLoading();
        t.printStackTrace();
        errorMsg(t.getMessage() != null ? t.getMessage() : t.toString());
    }
}
