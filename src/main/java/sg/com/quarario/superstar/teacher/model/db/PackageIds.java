/*
 * Realm table holding one String primary key per row, so each id is stored once; getId returns ""
 * for null.
 */
package sg.com.quarario.superstar.teacher.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PackageIds extends RealmObject {
    @PrimaryKey
    private String id;


    public String getId() {
        if (this.id == null) return "";
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
