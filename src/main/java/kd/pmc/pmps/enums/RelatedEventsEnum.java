/*
 * Defines six related-event codes, "1" to "6", each paired with a display text that ResManager
 * loads from the "mmc-pmpd-common" resource set. The constructor stores the text loaded when the
 * enum is initialized, along with the code. getName does not return that stored text. It passes
 * the code to getEnumName, which calls the matching loader again for each request. getVal returns
 * the code unchanged.
 */
package kd.pmc.pmps.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * @title: RelatedEventsEnum
 */
public enum RelatedEventsEnum {
    /**
     * Each constant calls its loader while the enum is being initialized, so the stored name holds
     * the text resolved at that moment.
     */
    RELATEDEVENT_ONE(getMsgOne(),"1"),
    RELATEDEVENT_TWO(getMsgTwo(),"2"),
    RELATEDEVENT_THREE(getMsgThree(),"3"),
    RELATEDEVENT_FOUR(getMsgFour(), "4"),
    RELATEDEVENT_FIVE(getMsgFive(), "5"),
    RELATEDEVENT_SIX(getMsgSix(), "6");

    //枚举名称
    private String name;

    //枚举值
    private String val;

    /**
     * This is a compile-time constant, so the loaders can read it even though the enum constants
     * are built before the other static fields.
     */
    private static final String PMC_PMPS_COMMON = "mmc-pmpd-common";

    /**
     * In each loader, the resource key suffix is one less than the code it serves, so code "1"
     * uses RelatedEventsEnum_0.
     */
    private static String getMsgOne() {
        return ResManager.loadKDString("线索确认", "RelatedEventsEnum_0", PMC_PMPS_COMMON, new Object[0]);
    }
    private static String getMsgTwo() {
        return ResManager.loadKDString("线索关闭", "RelatedEventsEnum_1", PMC_PMPS_COMMON, new Object[0]);
    }
    private static String getMsgThree() {
        return ResManager.loadKDString("产品配置方案", "RelatedEventsEnum_2", PMC_PMPS_COMMON, new Object[0]);
    }
    private static String getMsgFour() {
        return ResManager.loadKDString("商机跟进", "RelatedEventsEnum_3", PMC_PMPS_COMMON, new Object[0]);
    }
    private static String getMsgFive() {
        return ResManager.loadKDString("报价确认", "RelatedEventsEnum_4", PMC_PMPS_COMMON, new Object[0]);
    }
    private static String getMsgSix() {
        return ResManager.loadKDString("转项目", "RelatedEventsEnum_5", PMC_PMPS_COMMON, new Object[0]);
    }
    /**
     * 通过枚举值拿到枚举名
     */
    private String getEnumName(String val){
        // Reloads the text on every call into a local, so calls in other languages do not share
        // it. The default branch returns the stored name unchanged.
        String enumName = name;
        // The only caller passes this constant's own val, which is always one of the six literals.
        // The default branch is therefore not reached by any declared constant.
        switch (val) {
            case "1":
                enumName = getMsgOne();
                break;
            case "2":
                enumName = getMsgTwo();
                break;
            case "3":
                enumName = getMsgThree();
                break;
            case "4":
                enumName = getMsgFour();
                break;
            case "5":
                enumName = getMsgFive();
                break;
            case "6":
                enumName = getMsgSix();
                break;
            default:
                break;
        }
        return enumName;
    }
    RelatedEventsEnum(String name, String val) {
        this.name = name;
        this.val = val;
    }

    /**
     * For example, RELATEDEVENT_FIVE.getName() calls getEnumName("5"), which reloads the text
     * under key RelatedEventsEnum_4.
     */
    public String getName() {
        return getEnumName(val);
    }

    public String getVal() {
        return val;
    }
}
