package kd.pmc.pmpd.common.enums;

/**
 * 资源计划发布状态 (the pulishstatus field of a resource plan)
 */
public enum ResourcePublicStatusEnum {

    /**
     * 预发布. The code "A" is this library's choice: the callers only compare against getValue().
     */
    PRE("A");

    private final String value;

    ResourcePublicStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
