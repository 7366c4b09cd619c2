package kd.pmc.pmpd.common.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourcePlanDifDataCollect {

	/**
	 * Change lists keyed first by a Long id, then by a string key. The getter returns the live map
	 * for callers to fill.
	 */
	private Map<Long,Map<String,List<ResourcePlanDifData>>> rspCollect=new HashMap<>();

	public Map<Long,Map<String,List<ResourcePlanDifData>>> getRspCollect(){return rspCollect;}

	public Map<Long,Map<String,Object>> genDetails() {
		Map<Long,Map<String,Object>> result=new HashMap<>();
		return result;
	}
}
