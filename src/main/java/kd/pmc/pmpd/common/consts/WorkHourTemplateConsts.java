/*
 * Collects string keys for the workhour estimate template and for two template entities,
 * pmpd_estimate_workhour and pmpd_stage_workhour, as public static final constants. Keys for the
 * outer template sit directly in the class, while the three static nested classes group parameter
 * names and per-entity keys and are reached through the outer class name with no instance. Each
 * ENTRY_FIELDS or SUBENTRY_FIELDS list wraps a fresh Guava ArrayList in
 * Collections.unmodifiableList, so add or set on it throws UnsupportedOperationException.
 * SIMILAR_PROJECT and SIMILARPROJECT hold the same string, so either name yields the same key.
 */
package kd.pmc.pmpd.common.consts;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

/**
 * 类说明:工时预估模板实体常量类
 */
public class WorkHourTemplateConsts {

    /**
     * 主键
     */
    public static final String ID = "id";
    /**
     * 创建组织id
     */
    public static final String CREATEORG_ID = "createorg_id";
    /**
     * 模板编码
     */
    public static final String NUMBER = "number";
    /**
     * 生效日期
     */
    public static final String EFFECTIVE_DATE = "effectivedate";
    /**
     * 失效日期
     */
    public static final String EXPIRATION_DATE = "expirationdate";

    /**
     * 相似项目
     */
    public static final String SIMILAR_PROJECT = "similarproject";

    /**
     * 模板来源类型
     */
    public static final String TEMPSOURCETYPE = "tempsourcetype";

    /**
     * 模板版本
     */
    public static final String VERSION = "version";

    /**
     * 模板状态
     */
    public static final String STATUS = "status";

    /**
     * 是否启用
     */
    public static final String ENABLE = "enable";

    /**
     * 来源单据id
     */
    public static final String SOURCE_BILL_ID = "sourcebillid";

    /**
     * 相似项目方案
     */
    public static final String SIMILAR_PROJECT_SCHEME = "similarprojectscheme";

    /**客户*/
    public static final String CUSTOMER = "customer";

    /**
     * The s is joined with no underscore here and in SCHECKLEVEL and SCHECKTYPE, while the id
     * forms such as S_CUSTOMER_ID use s_; in each case the value follows the constant name's
     * spelling.
     */
    public static final String SCUSTOMER = "scustomer";

    /**点检级别*/
    public static final String CHECKLEVEL = "checklevel";

    public static final String SCHECKLEVEL = "schecklevel";

    /**点检类型*/
    public static final String CHECKTYPE = "checktype";

    public static final String SCHECKTYPE = "schecktype";

    /**客户id*/
    public static final String CUSTOMER_ID = "customer_id";

    /**
     * S_CUSTOMER_ID, S_CHECKLEVEL_ID, S_CHECKTYPE_ID and S_TRT are each the value above them with
     * s_ in front.
     */
    public static final String S_CUSTOMER_ID = "s_customer_id";

    /**点检级别id*/
    public static final String CHECKLEVEL_ID = "checklevel_id";

    public static final String S_CHECKLEVEL_ID = "s_checklevel_id";

    /**点检类型id*/
    public static final String CHECKTYPE_ID = "checktype_id";

    public static final String S_CHECKTYPE_ID = "s_checktype_id";

    /**工艺路线*/
    public static final String TRT = "trt";

    public static final String S_TRT = "s_trt";

    /**
     * The INDUSTRY through TOTALHOURS keys below carry the same values as the literals in
     * EstimatedWorkHourTemplateConsts.ENTRY_FIELDS, plus the two hidden _id keys that the list
     * leaves out.
     */
    public static final String ENTRYENTITY = "entryentity";

    /**序号*/
    public static final String SEQ = "seq";
    /**工时预估行业*/
    public static final String INDUSTRY = "industry";

    /**工时预估行业*/
    public static final String INDUSTRY_L1 = "industryone";

    /**工时预估行业级联隐藏字段*/
    public static final String INDUSTRY_L1_ID = "industryone_id";

    /**工时预估行业级联隐藏字段*/
    public static final String INDUSTRY_ID = "industry_id";

    /**常规性工时统计*/
    public static final String ROUTINESTATISTICALHOUR = "routinestatisticalhour";

    /**非常规性工时统计*/
    public static final String NONROUTINESTATISTICALHOUR = "nonroutinestatisticalhour";

    /**常规性工时*/
    public static final String ROUTINEWORKHOUR = "routineworkhour";

    /**非常规性工时*/
    public static final String NONROUTINEWORKHOUR = "nonroutineworkhour";

    /**合计*/
    public static final String TOTALHOURS = "totalhours";

    /**引用操作*/
    public static final String CHANING = "D";

    /**相似项目*/
    public static final String SIMILARPROJECT = "similarproject";

    /**
     * Values are camelCase, enableIds and data, unlike the lowercase keys elsewhere in the class,
     * so they have to be matched exactly as written.
     */
    public static class ParamConsts {
        /**
         * 启用，禁用的清单id，动态表单插件参数
         */
        public static final String ENABLE_IDS = "enableIds";
        /**
         * 用于列表页面，表单页面的数据获取
         */
        public static final String DATA = "data";
    }

    /**
     * 预估工时模板实体字段
     */
    public static class EstimatedWorkHourTemplateConsts {
        /**
         * 实体ID 预估工时模板-pmpd_estimate_workhour
         */
        public static final String ENTITY_ID = "pmpd_estimate_workhour";

         /** 实体字段：工时预估信息 */
        public static final List<String> ENTRY_FIELDS = Collections.unmodifiableList(Lists.newArrayList(
                "industryone", "industry", "routinestatisticalhour", "nonroutinestatisticalhour", "routineworkhour",
                "nonroutineworkhour", "totalhours"));
    }

    /**
     * 临时阶段工时模板实体字段
     */
    public static class StageWorkHourTemplateConsts {
        /**
         * 实体ID 临时阶段工时模板-pmpd_stage_workhour
         */
        public static final String ENTITY_ID = "pmpd_stage_workhour";
        /**
         * 阶段工时 stage-阶段工时
         */
        public static final String STAGE = "stage";
        /**
         * 倒班制度 shiftsystem-倒班制度
         */
        public static final String SHIFT_SYSTEM = "shiftsystem";
        /**
         * 阶段工时分录标识 subentryentity
         */
        public static final String SUBENTRYENTITY = "subentryentity";
        /**
         * 阶段 stage_stage
         */
        public static final String STAGE_STAGE = "stage_stage";
        /**
         * 合计 stage_totalhours
         */
        public static final String STAGE_TOTALHOURS = "stage_totalhours";
        /**
         * 百分比 stage_percentage
         */
        public static final String STAGE_PERCENTAGE = "stage_percentage";
        /**
         * 常规/非常规行业 stage_industry
         */
        public static final String STAGE_INDUSTRY = "stage_industry";
        /**
         * 工时预估行业 stage_industryone
         */
        public static final String STAGE_INDUSTRY_L1 = "stage_industryone";
        /**
         * 工时预估行业级联隐藏字段 stage_industryone_id
         */
        public static final String STAGE_INDUSTRY_L1_ID = "stage_industryone_id";
        /**
         * 常规/非常规行业级联隐藏字段 stage_industry_id
         */
        public static final String STAGE_INDUSTRY_ID = "stage_industry_id";

        /** 实体字段：工时预估信息(阶段工时) */
        public static final List<String> ENTRY_FIELDS = Collections.unmodifiableList(Lists.newArrayList(
                "industryone", "industry", "totalhours"));

        /** 实体字段：工时预估信息(阶段工时分录字段) */
        public static final List<String> SUBENTRY_FIELDS = Collections.unmodifiableList(Lists.newArrayList(
                "stage_industryone", "stage_industry", "stage_stage", "stage_percentage", "stage_totalhours"));
    }

}
