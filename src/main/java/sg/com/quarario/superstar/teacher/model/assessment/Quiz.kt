package sg.com.quarario.superstar.teacher.model.assessment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Questions of one assessment with its progress. questionNo is 1-based. Parcelled as its JSON.
 */
data class Quiz(
        val id: String?,
        val questions: List<Question>?,
        var questionNo: Int?,
        var correctQuestionCount: Int?,
        var incorrectQuestionCount: Int?,
        var showProgressPercent: Boolean?,
        var progressPercent: Int?,
        val currentDifficultyName: String?,
        val nextDifficultyName: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Quiz> {
            override fun createFromParcel(source: Parcel): Quiz = Gson().fromJson(source.readString(), Quiz::class.java)
            override fun newArray(size: Int) = arrayOfNulls<Quiz>(size)
        }
    }
}
