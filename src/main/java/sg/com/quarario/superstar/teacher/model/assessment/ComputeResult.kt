package sg.com.quarario.superstar.teacher.model.assessment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Outcome of a finished assessment. difficultId and isSuperstar are set on the device. Parcelled
 * as its JSON.
 */
data class ComputeResult(
        var difficultId: String?,
        val pass: Boolean,
        var isSuperstar: Boolean,
        val header: String?,
        val mainText: String?,
        val subText: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComputeResult> {
            override fun createFromParcel(source: Parcel): ComputeResult = Gson().fromJson(source.readString(), ComputeResult::class.java)
            override fun newArray(size: Int) = arrayOfNulls<ComputeResult>(size)
        }
    }
}
