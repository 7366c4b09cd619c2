/*
 * Maps the update-type codes "1" and "0" to display texts loaded through ResManager. It follows
 * the same pattern as the related-event enum: getName reloads the text for the stored code on each
 * call, and getVal returns the raw code.
 */
package kd.pmc.pmps.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * @title: UpdateTypeEnum
 */
public enum UpdateTypeEnum {
    AUTOMATIC(getAutomatic(),"1"),
    /**
     * The code here is "0", not "2". Code "1" is the automatic entry, so check the codes stored by
     * callers before renumbering.
     */
    ARTIFICIAL(getArtificial(),"0");

    //枚举名称
    private String name;

    //枚举值
    private String val;

    private static final String PMC_PMPS_COMMON = "mmc-pmpd-common";

    private static String getAutomatic() {
        return ResManager.loadKDString("自动", "UpdateTypeEnum_0", PMC_PMPS_COMMON, new Object[0]);
    }

    private static String getArtificial() {
        return ResManager.loadKDString("人工", "UpdateTypeEnum_1", PMC_PMPS_COMMON, new Object[0]);
    }

    /**
     * 通过枚举值拿到枚举名
     */
    private String getEnumName(String val){
        String enumName = name;
        // As an example, ARTIFICIAL.getName() matches case "0" and reloads the text under key
        // UpdateTypeEnum_1.
        switch (val) {
            case "1":
                enumName = getAutomatic();
                break;
            case "0":
                enumName = getArtificial();
                break;
            default:
                break;
        }
        return enumName;
    }

    UpdateTypeEnum(String name, String val) {
        this.name = name;
        this.val = val;
    }

    public String getName() {
        return getEnumName(val);
    }

    public String getVal() {
        return val;
    }
}
