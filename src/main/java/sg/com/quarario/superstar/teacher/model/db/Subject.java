/*
 * Realm record keyed by subject name that links to a list of Package rows, grouping packages under
 * one subject; getSubjectName maps a null name to "".
 */
package sg.com.quarario.superstar.teacher.model.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Subject extends RealmObject {

    @PrimaryKey
    private String subjectName;
    private RealmList<Package> packages;

    public String getSubjectName() {
        if (this.subjectName == null) return "";
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

}
