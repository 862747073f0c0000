package sg.com.quarario.superstar.teacher.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import sg.com.quarario.superstar.teacher.R
import sg.com.quarario.superstar.teacher.base.BaseFragment
import sg.com.quarario.superstar.teacher.model.assessment.Choice
import sg.com.quarario.superstar.teacher.util.ImageUtil

class AssessmentQuizFragment : BaseFragment() {

    private enum class IconType() {
        SELECTED,
        UNSELECTED,
        WRONG,
        RIGHT,
        NOT_CHOOSE_RIGHT,
    }

    private var assessmentId: String? = null
    private var packageId: String? = null
    private var level: String? = null
    private var topicId: String? = null
    private var difficultyId: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_assessment_quiz


    private fun fetchData(
        data: String?,
        webView: WebView
    ) {
        // Clearing before the load stops content from an earlier question being reused.
        webView.clearCache(true)
        webView.clearHistory()
        // Check if the data starts with an img tag
        if (data!!.trim()
                .matches(Regex("^<img\\s+[^>]*>", RegexOption.IGNORE_CASE)) || data.startsWith(
                "<div><img"
            )
        ) {
            // Remove the div tags if they are wrapping the img tags
            val unwrappedData =
                data.trim().replace(Regex("^<div>(.*?)</div>$", RegexOption.DOT_MATCHES_ALL)) {
                    // Group 1 is the content inside an outer div that spans the whole string, e.g.
                    // "<div><img src=a></div>" becomes "<img src=a>".
                    it.groupValues[1]
                }
            webView.parent?.let {
                if (it is ViewGroup) {
                    // setPadding takes raw pixels, not dp.
                    it.setPadding(58, 28, 16, 28)
                }
            }

            val layoutParams = webView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(1, 0, 0, 0)
            webView.layoutParams = layoutParams

            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an outside app.
            webView.webViewClient = object : WebViewClient() {}
            // Load the processed data
            webView.loadDataWithBaseURL(
                null,
                "<style>img{display: inline;height: auto;max-width: 100%; object-fit: contain; margin: 0;}table{display: inline; border: 1px black;border-collapse:collapse; height: auto;max-width: 100%; object-fit: contain; margin: 0;}body { margin: 0; padding: 0; display: flex; align-items: left-center; flex-direction: column;}</style><p>$unwrappedData</p>",
                "text/html",
                "UTF-8",
                null
            )
        } else {
            // Load the original data
            webView.loadDataWithBaseURL(
                null,
                "<style>img{display: inline;height: auto;max-width: 100%; object-fit: contain;}table{display: inline; border: 1px black;border-collapse:collapse; height: auto;max-width: 100%; object-fit: contain;}body{margin: 0; padding: 0;}</style>$data",
                "text/html",
                "UTF-8",
                null
            )
            Log.d("AssessmentQuizFragment", data.toString())
        }
    }

    override fun bindPresenter() {
        super.bindPresenter()
        presenter.bind(this)
        presenter.rebind()
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
        presenter.unbind()

    }

    private fun getRightAnswer(choices: List<Choice?>?): ArrayList<Int> {
        val rightAnswer = ArrayList<Int>()
        choices?.forEachIndexed { index, choice ->
            if (choice?.answerInd == "Y") {
                // Positions are 1-based and null entries still take a slot, e.g. [N, Y, null, Y]
                // gives [2, 4].
                rightAnswer.add(index + 1)
            }
        }
        return rightAnswer
    }

    private fun getBitmapFromView(view: View): Bitmap {
        // createBitmap throws for a zero width or height, so the view must already be laid out.
        val bitmap =
            Bitmap.createBitmap(
                view.width,
                view.height, Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        // A new bitmap starts transparent; the white fill gives views without a background a solid
        // backdrop.
        view.background
            ?: canvas.drawColor(Color.WHITE) // Draw a white background if none exists
        view.draw(canvas)
        return bitmap
    }

    private fun bitmapToString(bitmap: Bitmap): String {
        val imageBytes = ImageUtil.compressImageInto1MB(bitmap)
        // NO_WRAP keeps the Base64 on one line, as a data URI needs.
        return "data:image/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    }

    companion object {
        fun newInstance(
            assessmentId: String?,
            packageId: String?,
            level: String?,
            topicId: String?,
            difficultyId: String?,
        ): AssessmentQuizFragment {
            return AssessmentQuizFragment().apply {
                this.assessmentId = assessmentId
                this.packageId = packageId
                this.level = level
                this.topicId = topicId
                this.difficultyId = difficultyId
            }
        }
    }
}
