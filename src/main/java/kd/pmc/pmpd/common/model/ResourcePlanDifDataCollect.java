package kd.pmc.pmpd.common.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ResourcePlanDifDataCollect {

	/**
	 * Change lists keyed first by a Long id, then by a string key. The getter returns the live map
	 * for callers to fill.
	 */
	private Map<Long,Map<String,List<ResourcePlanDifData>>> rspCollect=new HashMap<>();

	public Map<Long,Map<String,List<ResourcePlanDifData>>> getRspCollect(){return rspCollect;}

	/**
	 * Per plan id, one value per key named key + "_difcontext": the difStr texts of that key's
	 * changes joined with ";".
	 */
	public Map<Long,Map<String,Object>> genDetails() {
		Map<Long,Map<String,Object>> result=new HashMap<>();
		rspCollect.forEach((planId,difs)->{
			Map<String,Object> details=new HashMap<>();
			difs.forEach((key,datas)->details.put(key+"_difcontext",
					datas.stream().map(data->data.difStr).collect(Collectors.joining(";"))));
			result.put(planId,details);
		});
		return result;
	}
}
