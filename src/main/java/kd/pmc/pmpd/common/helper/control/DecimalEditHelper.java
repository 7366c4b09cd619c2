/*
 * Sets the decimal scale of the listed controls by sending the metadata payload {"item": {"sc":
 * scale}} through IFormView.updateControlMetadata, with one call per key.
 */
package kd.pmc.pmpd.common.helper.control;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.form.IFormView;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 数字控件的工具类
 *
 */
public final class DecimalEditHelper {

    private DecimalEditHelper() {

    }

    /**
     * 设置小数控件的精度
     * @param formView
     * @param scale
     * @param keys
     */
    public static void setScale(IFormView formView, int scale, List<String> keys) {
        // With a null or empty key list, no metadata update is made.
        if (CollectionUtils.isEmpty(keys)) {
            return;
        }
        Map<String, Object> itemMap = new HashMap<>(2);
        itemMap.put("sc", scale);  // BigDecimalProp元数据的scale属性
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("item", itemMap);

        for (String key : keys) {
            formView.updateControlMetadata(key, paramMap);
        }
    }

}
