/*
 * Turns a FilterCondition into a QFilter for the entity with the given number. It loads that
 * entity's metadata and runs a FilterBuilder with a UserService set on it.
 */
package kd.pmc.pmpd.common.helper;

import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.filter.FilterBuilder;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.user.UserService;

public class FilterConditionPaser {

	public static QFilter parseFilterConditionToQFilter(String entityNumber, FilterCondition filterCondition) {
    	MainEntityType type = EntityMetadataCache.getDataEntityType(entityNumber);
    	FilterBuilder filterBuilder = new FilterBuilder(type, filterCondition);
    	filterBuilder.setUserService(new UserService());
        // The filter must be built before getQFilter returns it.
        filterBuilder.buildFilter(false);
        //过滤条件
        return filterBuilder.getQFilter();
    }

}
