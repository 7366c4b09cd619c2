/*
 * Looks up the "basedata" DispatchService and calls PermissionService.getUserOrgs remotely to get
 * the organization ids a user may access.
 */
package kd.pmc.pmps.helper;

import java.util.List;

import kd.bos.service.DispatchService;
import kd.bos.service.lookup.ServiceLookup;

public class PermOrgHelper {

    /**
     * 查询用户下所有有权限的组织id
     */
    public static List<Long> getHasPermOrgIds(Long userId){
        DispatchService service = (DispatchService) ServiceLookup.lookup(DispatchService.class, "basedata");
        // 第1个参数为服务工厂
        // 第2个参数为服务名
        // 第3个参数为服务方法名
        // 第4个参数为参数
        List<Long> hasPermOrgIds = (List) service.invoke("kd.bos.service.ServiceFactory", "PermissionService",
                "getUserOrgs", new Object[]{userId});
        return hasPermOrgIds;
    }

}
