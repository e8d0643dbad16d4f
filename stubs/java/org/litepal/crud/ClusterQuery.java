// Stand-in for LitePal's ClusterQuery (org.litepal.android:core 1.x, not served): the query that
// DataSupport.where(...) starts, in a small working replacement of LitePal over Android's SQLite.
package org.litepal.crud;

import android.database.DatabaseUtils;

import org.litepal.tablemanager.Connector;

import java.util.List;

public class ClusterQuery {

    private final String[] conditions;
    private String order;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public ClusterQuery order(String column) {
        order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, order, false);
    }

    public int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(Connector.getDatabase(),
                Connector.table(modelClass), DataSupport.clause(conditions),
                DataSupport.args(conditions));
    }
}
