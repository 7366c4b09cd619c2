/*
 * Resolves the project organization chosen in a page's filter and uses it to check the current
 * user's permission on the resource plan entity.
 */
package kd.pmc.pmpd.common.util;

import java.util.List;

import kd.bd.mpdm.common.gantt.util.GanttUtils;
import kd.bos.context.RequestContext;
import kd.bos.form.IFormView;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

/**
 * @description: 项目工作台工具类
 */
public class WorkBenchUtil {
    public static Long getProjectOrgId(String pageId) {
        Object orgObj = GanttUtils.getFilterValue("projectorg.id", pageId);
        Long orgId;
        // A multi-value filter yields a list and only its first organization is used; either form
        // is parsed as a long from its text.
        if (orgObj instanceof List) {
            orgId = Long.parseLong(((List) orgObj).get(0).toString());
        } else {
            orgId = Long.parseLong(orgObj.toString());
        }
        return orgId;
    }

    /*
     * @description: 校验当前用户是否有该单据的permItemId操作权限
     * @param: view 单据视图
     * @param: permItemId 操作权限id
     * @return: boolean true-有权限 false-无权限
     */
    public static boolean checkPermission(IFormView view, String permItemId) {
        //应用id
        String bizAppId = view.getFormShowParameter().getCheckRightAppId();
        //项目主组织id
        Long projectOrgId = getProjectOrgId(view.getPageId());
        //查询权限
        int result = PermissionServiceHelper.checkPermission
                (
                        RequestContext.get().getCurrUserId(),
                        projectOrgId,
                        bizAppId,
                        "pmpd_resourceplan",
                        permItemId
                );
        // The check always targets the pmpd_resourceplan entity with the view's check-right app
        // id, and only a result of 1 counts as permitted.
        return result == 1;
    }
}
