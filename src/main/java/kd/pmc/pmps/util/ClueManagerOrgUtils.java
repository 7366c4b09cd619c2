/*
 * Reads the pmps_cluemanagerorg table using two filters that every method here applies: status
 * equal to "C" and enable equal to "1". One method collects the managernumber of every matching
 * row into a set. The other two use exists queries to check whether a given user is such a
 * manager, and whether that user is also in the group numbered "administrator".
 */
package kd.pmc.pmps.util;

import java.util.HashSet;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class ClueManagerOrgUtils {
    public static Set<Long> getClueManagerOrgUser(){
        // Because the result is a HashSet, a manager listed on several rows appears only once.
        Set<Long> users = new HashSet<Long>(16);
        // getSelects builds the field list; with a single field name it returns just
        // "managernumber".
        String selectFields = CommonUtils.getSelects("managernumber");
        QFilter statusFilter = new QFilter("status","=","C");
        QFilter enableFilter = new QFilter("enable","=","1");
        DataSet ds = QueryServiceHelper.queryDataSet("getClueManagerOrgUser", "pmps_cluemanagerorg", selectFields,
                new QFilter[]{statusFilter,enableFilter}, null);
        try {
            for (Row row : ds){
                // Skips null rows and rows whose manager id reads as 0, so an unset id never
                // enters the result.
                if(row == null || row.getLong("managernumber") == 0){
                    continue;
                }
                users.add(row.getLong("managernumber"));
            }
        } finally {
            if (ds != null) {
                ds.close();
            }
        }
        return users;
    }

    /**
     *  校验是否有功能管理权限
     */
    public static boolean checkFunctionPermission(Long userId){
		// A userId with no matching row, including a null id, makes the exists query return false.
		QFilter idFilter = new QFilter("managernumber","=",userId);
		QFilter statusFilter = new QFilter("status","=","C");
		QFilter enableFilter = new QFilter("enable","=","1");

			// 查询当前表数据
			return QueryServiceHelper.exists("pmps_cluemanagerorg", new QFilter[]{idFilter,statusFilter,enableFilter});

    }
    /**
     *  线索管理组织中超级管理员权限
     */
    public static boolean checkFunctionSuperPermission(Long userId){
        QFilter idFilter = new QFilter("managernumber","=",userId);
        QFilter statusFilter = new QFilter("status","=","C");
        QFilter enableFilter = new QFilter("enable","=","1");
        // This adds the group.number filter to the three conditions of checkFunctionPermission, so
        // a true result here implies a true result there.
        QFilter managerFilter = new QFilter("group.number","=","administrator");

        // 查询当前表数据
        return QueryServiceHelper.exists("pmps_cluemanagerorg", new QFilter[]{idFilter,statusFilter,enableFilter,managerFilter});

    }
}
