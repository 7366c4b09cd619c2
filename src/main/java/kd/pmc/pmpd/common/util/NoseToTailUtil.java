/*
 * Keeps pmpd_nosetotail bills, approach entries and resource plans linked. The clear and update
 * methods set or reset the fnosetotailid link and the fisnosetotail flag, either by direct SQL on
 * the pmc route or by loading and saving the plan. When a plan is saved or deleted, the matching
 * bill rows are attached to it or detached from it. sortEntity then reorders and renumbers those
 * rows and uses getDiffDay to recompute the day gaps before the bill is saved.
 */
package kd.pmc.pmpd.common.util;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.db.SqlBuilder;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.pmc.pmpd.common.enums.ResourcePublicStatusEnum;
import kd.pmc.pmpd.common.helper.ResourcePlanHelper;

import org.apache.commons.lang3.time.DateUtils;

public class NoseToTailUtil {

    /**
     * Resets the link to 0 and the flag to "0" for the given approach entry ids. Zero ids are
     * filtered into a new list, leaving the caller's list untouched. Nothing runs for null, empty
     * or all-zero input; for example, [0, 12, 0] updates only entry 12.
     */
    public static void clearApprochNoseId(List<Long> approchEntryIds){
        if(CollectionUtils.isEmpty(approchEntryIds)){return;}
        approchEntryIds = approchEntryIds.stream().filter(x -> 0 != x).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(approchEntryIds)){return;}
        SqlBuilder sqlBuilder=new SqlBuilder();
        sqlBuilder.append("update " ).append("T_PMPD_APPROACHENTRY");
        sqlBuilder.append(" set  fnosetotailid = ?  ", 0L);
        sqlBuilder.append(" , fisnosetotail = ? where ", "0");
        sqlBuilder.appendIn("fentryid",approchEntryIds.toArray());

        DB.execute(DBRoute.of("pmc"), sqlBuilder);
    }

    /**
     * Same reset as clearApprochNoseId, applied to t_pmpd_resourceplan_a rows matched by fid.
     */
    public static void clearPlanNoseId(List<Long> planIds){
        if(CollectionUtils.isEmpty(planIds)){return;}
        planIds = planIds.stream().filter(x -> 0 != x).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(planIds)){return;}
        SqlBuilder sqlBuilder=new SqlBuilder();
        sqlBuilder.append("update " ).append("t_pmpd_resourceplan_a");
        sqlBuilder.append(" set  fnosetotailid = ?  ", 0L);
        sqlBuilder.append(" , fisnosetotail = ? where ", "0");
        sqlBuilder.appendIn("fid",planIds.toArray());

        DB.execute(DBRoute.of("pmc"), sqlBuilder);
    }


    /**
     * Links one approach entry to a bill id and sets its flag to "1". An id of 0 does nothing, and
     * approachId must not be null because the comparison unboxes it.
     */
    public static void updateApprochNoseId(Long approachId, Long noseToTailId) {
        if (approachId != 0L) {
            SqlBuilder sqlBuilder = new SqlBuilder();
            sqlBuilder.append("update ").append("T_PMPD_APPROACHENTRY");
            sqlBuilder.append(" set  fnosetotailid = ?  ", noseToTailId);
            sqlBuilder.append(" , fisnosetotail = ? where ", "1");
            sqlBuilder.append("fentryid  = ? ", approachId);

            DB.execute(DBRoute.of("pmc"), sqlBuilder);
        }
    }

    /**
     * Links a plan to a bill; a plan id that loads nothing is skipped. When diffDay is not 0, the
     * plan moves by that many days: for example, -2 turns an approach on the 10th into the 8th,
     * and the departure and every entry_repair section move the same way. The save runs even when
     * diffDay is 0, so the link alone is stored.
     */
    public static void updatePlanNoseId(Long resourceplanId, Long noseToTailId, int diffDay) {
        if (resourceplanId != 0L) {
            DynamicObject resourcePlan = BusinessDataServiceHelper.loadSingle(resourceplanId, "pmpd_resourceplan");
            if(Objects.nonNull(resourcePlan)){
                resourcePlan.set("isnosetotail","1");
                resourcePlan.set("nosetotail",noseToTailId);
                if(diffDay != 0){
                    // DateUtils.addDays rejects a null date, so both plan times and all section
                    // times must be set whenever diffDay is not 0.
                    Date estiApproachTime = DateUtils.addDays(resourcePlan.getDate("estiapproachtime"), diffDay);
                    Date estiDepartTime = DateUtils.addDays(resourcePlan.getDate("estideparttime"), diffDay);
                    resourcePlan.set("estiapproachtime",estiApproachTime);
                    resourcePlan.set("estideparttime",estiDepartTime);
                    ResourcePlanHelper.recalWorkHour(resourcePlan);
                    DynamicObjectCollection entryRepairs = resourcePlan.getDynamicObjectCollection("entry_repair");
                    for(DynamicObject entryRepair : entryRepairs){
                        Date sectionStartTime = DateUtils.addDays(entryRepair.getDate("sectionstarttime"),diffDay);
                        Date sectionEndTime = DateUtils.addDays(entryRepair.getDate("sectionendtime"),diffDay);
                        entryRepair.set("sectionstarttime",sectionStartTime);
                        entryRepair.set("sectionendtime",sectionEndTime);
                    }
                    // Runs after the new approach time is set, because the milestone start times
                    // are derived from it.
                    updateMileStone(resourcePlan);
                }
                SaveServiceHelper.save(new DynamicObject[]{resourcePlan});
            }

        }
    }

    /**
     * 按里程碑模板重新生成登记计划的里程碑分录
     */
    public static void updateMileStone(DynamicObject resourcePlan) {
        //获取当前计划选中的里程碑模板
        DynamicObject planTpl = resourcePlan.getDynamicObject("plantpl");
        // Without a milestone template, the existing milestone rows are kept as they are.
        if(planTpl != null){
            DynamicObjectCollection mileStoneEntry = resourcePlan.getDynamicObjectCollection("milestoneentry");
            mileStoneEntry.clear();

            //获取当前登记计划的预计进场时间
            Date estiApproachTime = resourcePlan.getDate("estiapproachtime");
            //维修周期天数
            BigDecimal repairCycleDay = resourcePlan.getBigDecimal("repaircycleday");
            //获取里程碑模板
            DynamicObject planTemp = BusinessDataServiceHelper.loadSingle(planTpl.getPkValue(), "pmpd_milestonetpl");
            //按进场时间重新计算里程碑时间
            Map<Long, TimeResult> milestoneTimes = estiApproachTime == null ? null : MileStoneTplUtils.calTplTime(planTemp, estiApproachTime,repairCycleDay);

            //对比模板对计划进行重置
            DynamicObjectCollection milestones = planTemp.getDynamicObjectCollection("treeentryentity");
            for (DynamicObject milestone : milestones){
                String biztype = milestone.getString("biztype");
                // Only template rows with biztype "A" become plan milestones; all other rows are
                // skipped.
                if(!StringUtils.equals("A",biztype)){
                    continue;
                }
                DynamicObject stoneDyn = mileStoneEntry.addNew();
                //获取里程碑模板的id
                Long id = milestone.getLong("id");
                // With no approach time, or no computed time for this template row, mitstarttime
                // is set to null.
                TimeResult timeResult = milestoneTimes == null?null: milestoneTimes.get(id);
                stoneDyn.set("milestonename", milestone.get("milestonename"));
                stoneDyn.set("planbegin", milestone.get("planbegin"));
                stoneDyn.set("percent", milestone.get("percent"));
                stoneDyn.set("milestoneid", milestone.get("id"));
                stoneDyn.set("mitstarttime", timeResult == null?null: timeResult.getBeginDate());
            }
        }
    }

    /**
     * Detaches a deleted plan from every pmpd_nosetotail bill that references it and saves all of
     * them in one call. Because sortEntity drops rows that are left with neither a plan nor an
     * approach, a row that only pointed at this plan disappears.
     */
    public static void updateNoseByDeletePlanId(Long resourceplanId) {
        List<Object> objects = QueryServiceHelper.queryPrimaryKeys("pmpd_nosetotail",
                new QFilter[]{
                        new QFilter("entryentity.resourceplan", "=", resourceplanId)
                },null, -1);
        if (CollectionUtils.isEmpty(objects)) {
            return;
        }
        MainEntityType dataEntityType = EntityMetadataCache.getDataEntityType("pmpd_nosetotail");
        DynamicObject[] load = BusinessDataServiceHelper.load(objects.toArray(),dataEntityType);
          for (DynamicObject dynamicObject: load){
              DynamicObjectCollection entryEntity = dynamicObject.getDynamicObjectCollection("entryentity");
              for(DynamicObject object : entryEntity){
                if(resourceplanId.equals(object.getLong("resourceplan.id"))){
                    object.set("resourceplan", null);
                }
              }
              sortEntity(entryEntity);
          }
        SaveServiceHelper.save(load);
    }


    /**
     * Returns a bill only when the plan is flagged, its publish status equals the PRE value, and
     * its linked bill already has a row for this plan. In the other flagged, PRE cases it calls
     * the number-based overload to attach the plan, but discards that result and returns null.
     */
    public static DynamicObject updateNoseBySavePlanNo(DynamicObject dataEntity) {
        //计划未勾选转部回部或发布状态不符时，不做处理
        Boolean isNoseToTail = dataEntity.getBoolean("isnosetotail");
        String publishStatus = dataEntity.getString("pulishstatus");
        if(!isNoseToTail || !StringUtils.equals(publishStatus, ResourcePublicStatusEnum.PRE.getValue())){
            return null;
        }

        DynamicObject noseToTail = dataEntity.getDynamicObject("nosetotail");
        long pkValue = (long) dataEntity.getPkValue();
        String billNo = dataEntity.getString("billno");
        if(Objects.isNull(noseToTail)){
            updateNoseBySavePlanNo(billNo, pkValue);
        }else {
            // The bill referenced by the plan is reloaded by id, and its rows are scanned for one
            // whose plan id equals this plan's key.
            noseToTail = getNoseToTailById((long) noseToTail.getPkValue());
            long count = noseToTail.getDynamicObjectCollection("entryentity").stream().filter(x -> x.getLong("resourceplan.id") == pkValue).count();
            if(count != 0 ){
                return noseToTail;
            }
            updateNoseBySavePlanNo(billNo, pkValue);
        }
        return null;
    }

    /**
     * 当有计划保存，更新所在的转部回部单
     * 逻辑：如果计划对应的进厂申请在转部回部单中，则将该计划关联到对应分录
     */
    public static DynamicObject updateNoseBySavePlanNo(String resourcePlanNo, Long resourcePlanId){
        SqlBuilder sqlBuilder=new SqlBuilder();
        sqlBuilder.append("select fentryid from " ).append("t_pmpd_approachentry");
        sqlBuilder.append(" where  fresourceplanno = ? ", resourcePlanNo);
        long approachId = 0L;
        try(DataSet data = DB.queryDataSet(NoseToTailUtil.class.getName(),new DBRoute("pmc"),sqlBuilder)){
            for (Row row : data){
                approachId = row.getLong(0);
            }
        }
        if(approachId == 0L){
            return null;
        }
        List<Object> objects = QueryServiceHelper.queryPrimaryKeys("pmpd_nosetotail",
                new QFilter[]{
                        new QFilter("entryentity.approach", "=", approachId)
                }, null, 1);
        if (CollectionUtils.isEmpty(objects)) {
            return null;
        }
        MainEntityType dataEntityType = EntityMetadataCache.getDataEntityType("pmpd_nosetotail");
        DynamicObject noseToTail = BusinessDataServiceHelper.loadSingle(objects.get(0),dataEntityType);
        DynamicObjectCollection entryEntity = noseToTail.getDynamicObjectCollection("entryentity");
        for(DynamicObject object : entryEntity){
           if(approachId == object.getLong("approach.id")){
                DynamicObject resourcePlan = BusinessDataServiceHelper.loadSingle(resourcePlanId, "pmpd_resourceplanf7");
                object.set("resourceplan", resourcePlan);
            }
        }
        sortEntity(entryEntity);
        SaveServiceHelper.save(new DynamicObject[]{noseToTail});
        return noseToTail;
    }

    public static DynamicObject getNoseToTailById(Long noseToTailId){
        MainEntityType  dataEntityType = EntityMetadataCache.getDataEntityType("pmpd_nosetotail");
        return BusinessDataServiceHelper.loadSingle(noseToTailId,dataEntityType);
    }

    /**
     * 按照预计进场时间排序
     * 重新更新行号
     * 计算进出场间隔
     */
    public static void sortEntity(DynamicObjectCollection orginEntity){
        //保留关联了登记计划或进厂申请的分录，并按计划的预计进场时间排序，无进场时间的排在最后
        List<DynamicObject> collect = orginEntity.stream().filter(x -> Objects.nonNull(x.get("resourceplan"))
                || Objects.nonNull(x.get("approach")))
                .sorted(Comparator.comparing(x -> Objects.isNull(x.getDate("resourceplan.estiapproachtime")) ? new Date(Long.MAX_VALUE) : x.getDate("resourceplan.estiapproachtime")))
                .collect(Collectors.toList());

        orginEntity.clear();
        for (int i = 0; i < collect.size(); i++) {
            DynamicObject entry = collect.get(i);
            //重新整理行号
            entry.set("seq", i+1);
            // preintervalday copies the previous row's nextintervalday, which was written one
            // iteration earlier, so rows must be processed in this order. For example, if row 1
            // departs on the 5th and row 2 arrives on the 8th, row 1 gets next 3 and row 2 gets
            // pre 3.
            int preIntervalDays = 0;
            if(i != 0){
                preIntervalDays = collect.get(i-1).getInt("nextintervalday");
            }
            entry.set("preintervalday",preIntervalDays);
            int nextIntervalDays = 0;
            //本行的预计出场时间与下一行的预计进场时间相差的天数，最后一行为0
            Date preEnd = entry.getDate("resourceplan.estideparttime");
            Date nextStart = i < collect.size() - 1 ? collect.get(i+1).getDate("resourceplan.estiapproachtime") : null;
            if (Objects.nonNull(preEnd) && Objects.nonNull(nextStart)){
                nextIntervalDays =getDiffDay(preEnd, nextStart);
            }
            entry.set("nextintervalday", nextIntervalDays);
            // The collection was cleared above, so inserting at i appends the rows in sorted
            // order.
            orginEntity.add(i, entry);
        }

    }

    /**
     * Whole calendar days from date1 to date2 in the default time zone, negative when date2 is
     * earlier; both dates must be non-null. Truncating to midnight first makes 18:00 on the 5th to
     * 09:00 on the 8th count as 3. Rounding half up absorbs 23- or 25-hour days around
     * daylight-saving changes.
     */
    public static int getDiffDay(Date date1,Date date2){
        //时间戳相减
        Calendar d1 = Calendar.getInstance();
        d1.setTime(date1);
        d1.set(Calendar.HOUR_OF_DAY,0);
        d1.set(Calendar.MINUTE,0);
        d1.set(Calendar.SECOND,0);
        d1.set(Calendar.MILLISECOND,0);

        Calendar d2 = Calendar.getInstance();
        d2.setTime(date2);
        d2.set(Calendar.HOUR_OF_DAY,0);
        d2.set(Calendar.MINUTE,0);
        d2.set(Calendar.SECOND,0);
        d2.set(Calendar.MILLISECOND,0);
        long diff=d2.getTimeInMillis()-d1.getTimeInMillis();
        // 时间戳除以1天的时间戳得到天数
        BigDecimal diffMillis=new BigDecimal(Long.toString(diff));
        BigDecimal dayMillis=new BigDecimal("86400000");
        BigDecimal days = diffMillis.divide(dayMillis, 0, BigDecimal.ROUND_HALF_UP);
        return days.intValue();
    }

    /**
     * Returns 23:59:59 of the current day in the default time zone. Milliseconds are not reset, so
     * they keep the current clock's value.
     */
    public static Date getTodayEnd(){
        Calendar today= Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY,23);
        today.set(Calendar.MINUTE,59);
        today.set(Calendar.SECOND,59);
        return today.getTime();
    }

}
