package sg.com.quarario.superstar.teacher.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import sg.com.quarario.superstar.teacher.R;
import sg.com.quarario.superstar.teacher.SApplication;
import sg.com.quarario.superstar.teacher.base.BaseActivity;
import sg.com.quarario.superstar.teacher.ui.fragment.GalleryFragment;

/**
 * Picks a photo from the device or the camera and crops it; the result carries the cropped file's
 * path under EXTRA_PATH. EXTRA_CHOOSE_ATTACHMENT (boolean) picks an attachment instead of an
 * avatar: a free crop ratio and other titles.
 */
public class GalleryActivity extends BaseActivity {

    public static final String EXTRA_CHOOSE_ATTACHMENT = "isChooseAttachment";
    public static final String EXTRA_PATH = "path";

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public int replaceFragmentId() {
        return R.id.frameContainer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SApplication.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            changeFragment(GalleryFragment.Companion.newInstance(), false);
        }
    }

    public boolean isChooseAttachment() {
        return getIntent().getBooleanExtra(EXTRA_CHOOSE_ATTACHMENT, false);
    }

    public void returnIntent(String path) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATH, path));
        finish();
    }
}
