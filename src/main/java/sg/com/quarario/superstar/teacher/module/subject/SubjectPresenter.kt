/*
 * Fetches subject names from the server, saves each as a Subject row in Realm, then walks every
 * subject and its package ids one request at a time, saving each package detail tagged with its
 * subject name. getAllSubject loads the names and passes them to the view; setListSubjects starts
 * the walk, which runs getSubjectIds for list[index], setIds to store that subject's ids, and
 * getPackageDetail once per id. The cursors index and indexLess and the lists list and ids are
 * shared across callbacks, and each step starts the next one from its own completion callback, so
 * a second walk started at the same time would move the same cursors. A failing subject or package
 * is skipped, while multiple-login and unauthorized responses end the walk and notify the view.
 * Once the last subject is passed, the view gets loadDataSuccess.
 */
package sg.com.quarario.superstar.teacher.module.subject

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import sg.com.quarario.superstar.teacher.base.BasePresenter
import sg.com.quarario.superstar.teacher.base.DataManager
import sg.com.quarario.superstar.teacher.base.ErrorListener
import sg.com.quarario.superstar.teacher.constant.Constant
import sg.com.quarario.superstar.teacher.model.db.Subject
import sg.com.quarario.superstar.teacher.ui.fragment.LoadingDataFragment
import sg.com.quarario.superstar.teacher.usecase.subject.GetAllSubjectUseCase
import sg.com.quarario.superstar.teacher.usecase.subject.GetPackageDetailUseCase
import sg.com.quarario.superstar.teacher.usecase.subject.GetSubjectIdsUseCase

class SubjectPresenter @Inject constructor(context: Context, dataManager: DataManager) : BasePresenter<LoadingDataFragment>(context, dataManager), Constant {
    @Inject
    internal lateinit var getSubjectIdsUseCase: GetSubjectIdsUseCase
    @Inject
    internal lateinit var getPackageDetailUseCase: GetPackageDetailUseCase
    @Inject
    internal lateinit var getAllSubjectUseCase: GetAllSubjectUseCase

    // Position in the subject list currently being loaded
    private var index = 0
    // Position in the package ids of the current subject
    private var indexLess = 0
    /**
     * Subject names to walk; replaced only by a non-empty list, so list[index] has an element when
     * a walk starts.
     */
    private var list: List<String> = ArrayList()
    /**
     * Package ids of the current subject; nullable because setIds accepts a null response list.
     */
    private var ids: List<Int>? = ArrayList()

    /**
     * A code of "0" means success; the view is told only after the Realm transaction commits, and
     * it receives the raw response.data, in which null names have not been replaced.
     */
    fun getAllSubject() {
        showLoading()
        requestSubscriptions.add(getAllSubjectUseCase.request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.code == "0") {
                        // The instance is closed in both the success and error callbacks, so it
                        // never outlives the transaction.
                        val db = Realm.getDefaultInstance()
                        db.executeTransactionAsync({ realm ->
                            for (item in response.data) {
                                val subject = Subject()
                                // A null name is stored as an empty string.
                                subject.subjectName = item ?: ""
                                realm.insertOrUpdate(subject)
                            }
                        }, {
                            db.close()
                            if (isViewExisted()) {
                                weakReference.get()?.getAllSubjectSuccess(response.data)
                            }
                        }) { e ->
                            db.close()
                            hideLoading()
                            e.printStackTrace()
                            errorMsg("", e.localizedMessage)
                        }
                    } else if (response.message.contains("Multiple Login Detected")) {
                        weakReference.get()?.onMultipleLogin()
                    } else if (response.message.contains("Unauthorized")) {
                        weakReference.get()?.onUnauthorized()
                    } else {
                        hideLoading()
                        errorMsg("", response.message)
                    }
                }, object : ErrorListener() {
                    override fun error(message: String) {
                        errorMsg("", message)
                    }

                    override fun onUnauthorized() {
                        weakReference.get()?.onUnauthorized()
                    }
                }))
    }

    /**
     * An empty list is ignored, which keeps the list[index] read in getSubjectIds in range;
     * otherwise the walk restarts from the first subject.
     */
    fun setListSubjects(list: List<String>) {
        if (!list.isEmpty()) {
            this.list = list
            index = 0
            getSubjectIds()
        }
    }

    /**
     * Precondition: index < list.size. A subject whose ids cannot be fetched is skipped, but if
     * that subject is the last one, the view gets error() even when earlier subjects loaded.
     */
    fun getSubjectIds() {
        requestSubscriptions.add(
                getSubjectIdsUseCase.request(list[index])
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.code == "0") {
                                setIds(response.data)
                            } else if (response.message.contains("Multiple Login Detected")) {
                                weakReference.get()?.onMultipleLogin()
                            } else if (response.message.contains("Unauthorized")) {
                                weakReference.get()?.onUnauthorized()
                            } else if (++index < list.size) {
                                getSubjectIds()
                            } else {
                                if (isViewExisted()) {
                                    weakReference.get()?.error()
                                }
                            }
                        }, object : ErrorListener() {
                            // Transport errors advance the walk exactly like a rejected response.
                            override fun error(message: String) {
                                if (++index < list.size) {
                                    getSubjectIds()
                                } else {
                                    if (isViewExisted()) {
                                        weakReference.get()?.error()
                                    }
                                }
                            }

                            override fun onUnauthorized() {
                                weakReference.get()?.onUnauthorized()
                            }
                        }))
    }

    /**
     * Resets the package cursor for the new subject; a null or empty id list counts as a finished
     * subject.
     */
    private fun setIds(ids: List<Int>?) {
        this.ids = ids
        indexLess = 0
        if (ids != null && !ids.isEmpty()) {
            getPackageDetail()
        } else if (++index < list.size) {
            getSubjectIds()
        } else {
            // Reaching the end through a subject with no packages reports success, not error.
            weakReference.get()?.loadDataSuccess()
        }
    }

    /**
     * Precondition: ids is non-null and indexLess < ids.size. Delivery of each response is delayed
     * by 100 ms, and the next request starts only after that delivery, which spaces consecutive
     * requests.
     */
    fun getPackageDetail() {
        requestSubscriptions.add(
                getPackageDetailUseCase.request(ids!![indexLess].toString() + "")
                        .delay(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.code == "0") {
                                val db = Realm.getDefaultInstance()
                                db.executeTransactionAsync({ realm ->
                                    response.data.subjectName = list[index]
                                    realm.insertOrUpdate(response.data)
                                }, {
                                    db.close()
                                    // Next package, else next subject, else done; for example,
                                    // with ids [7, 9] and indexLess 0, the cursor becomes 1 and id
                                    // 9 is fetched, then 2 < 2 fails and index advances.
                                    if (++indexLess < ids!!.size) {
                                        getPackageDetail()
                                    } else if (++index < list.size) {
                                        getSubjectIds()
                                    } else {
                                        weakReference.get()?.loadDataSuccess()
                                    }
                                }) { e ->
                                    db.close()
                                    e.printStackTrace()
                                    if (++indexLess < ids!!.size) {
                                        getPackageDetail()
                                    } else if (++index < list.size) {
                                        getSubjectIds()
                                    } else {
                                        weakReference.get()?.loadDataSuccess()
                                    }
                                }
                            } else if (response.message.contains("Multiple Login Detected")) {
                                weakReference.get()?.onMultipleLogin()
                            } else if (response.message.contains("Unauthorized")) {
                                weakReference.get()?.onUnauthorized()
                            } else {
                                // Any other rejected response also skips this package.
                                if (++indexLess < ids!!.size) {
                                    getPackageDetail()
                                } else if (++index < list.size) {
                                    getSubjectIds()
                                } else {
                                    weakReference.get()?.loadDataSuccess()
                                }
                            }
                        }, object : ErrorListener() {
                            // Transport errors skip the package rather than stopping the walk.
                            override fun error(message: String) {
                                if (++indexLess < ids!!.size) {
                                    getPackageDetail()
                                } else if (++index < list.size) {
                                    getSubjectIds()
                                } else {
                                    weakReference.get()?.loadDataSuccess()
                                }
                            }

                            // Unauthorized ends the walk; no further request is made.
                            override fun onUnauthorized() {
                                weakReference.get()?.onUnauthorized()
                            }
                        }))
    }
}
