package kd.pmc.pmpd.common.bigtask;

/**
 * @className BigTaskConsts
 * @description 常量定义
 */
public class BigTaskConsts {

    /**
     * 任务信息
     */
    public static final String TASKINFO = "taskinfo";

    /**
     * 是否成功
     */
    public static final String SUCCESS = "success";

    /**
     * 返回数据
     */
    public static final String DATA = "data";

    /**
     * 任务名称
     */
    public static final String TASKNAME = "taskName";

    /**
     * 错误级别
     */
    public static final String ERROR_LEVEL = "errorLevel";
}
