/*
 * Holds static helpers only. validateBaseRef checks each given record for references from other
 * documents, using BaseDataCheckRefrence. It returns a localized message naming the first
 * referencing document and its field, or an empty string when no reference is found. getSelects
 * joins field names into the comma-separated list that the query helpers expect.
 */
package kd.pmc.pmps.util;

import java.util.Iterator;

import kd.bos.basedataref.BaseDataCheckRefrence;
import kd.bos.basedataref.BaseDataCheckRefrenceResult;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.IFieldHandle;

/**
 * @Description:CommonUtils
 */
public class CommonUtils {

    /**
     * The constructor throws, so even reflective instantiation fails.
     */
    private CommonUtils() {
		throw new IllegalStateException("Utility class");
	}



    /**
     * 检查引用
     */
    public static String validateBaseRef(DynamicObject[] dataEntities) {
        // With an empty array the entity name stays "", and the two-argument overload returns ""
        // right away.
        String entityNameF7 = "";
        if (dataEntities.length > 0) {
            entityNameF7 = dataEntities[0].getDataEntityType().getName();
        }
        return validateBaseRef(dataEntities, entityNameF7);
    }

    /**
     * 检查数据是否被其他单据引用，返回首个引用的错误信息
     */
    public static String validateBaseRef(DynamicObject[] dataEntities, String entityNameF7) {
        int length = dataEntities.length;
        String error = "";
        // An empty entity name skips every check and returns "".
        if (entityNameF7.length() == 0) {
            return error;
        } else {
            for(int i = 0; i < length; ++i) {
                DynamicObject dataObj = dataEntities[i];
                Object idValue = dataObj.getPkValue();
                // The referenced type is always taken from entityNameF7. entityName only serves to
                // ignore references that come from this record's own extension entity.
                String entityName = dataObj.getDataEntityType().getName();
                BaseDataCheckRefrence checker = new BaseDataCheckRefrence();
                // References from draft documents are counted as well, so a record that only
                // drafts refer to is still reported.
                checker.setDraftValidReference(true);
                BaseDataCheckRefrenceResult refrenceResult = checker.checkRef(
                        (BasedataEntityType) EntityMetadataCache.getDataEntityType(entityNameF7), idValue);
                if (refrenceResult.isRefence()) {
                    MainEntityType refMainType =
                            EntityMetadataCache.getDataEntityType(refrenceResult.getRefenceKey().getRefEntityKey());
                    String extendName = refMainType.getExtendName();
                    // References whose extendName equals this record's entity name, ignoring case,
                    // are skipped, and the loop moves on to the next record.
                    if (!StringUtils.equalsIgnoreCase(entityName, extendName)) {
                        String billName = refMainType.getDisplayName().toString();
                        // fieldName starts as the raw referencing column. It is replaced by the
                        // display name of the first field whose alias equals that column, if any
                        // field matches.
                        String fieldName = refrenceResult.getRefenceKey().getRefCol();
                        Iterator<?> fieldIterator = refMainType.getAllFields().values().iterator();

                        while(fieldIterator.hasNext()) {
                            IDataEntityProperty property = (IDataEntityProperty) fieldIterator.next();
                            if (property instanceof IFieldHandle
                                    && StringUtils.equals(property.getAlias(), refrenceResult.getRefenceKey().getRefCol())) {
                                fieldName = ((IFieldHandle) property).getDisplayName().toString();
                                break;
                            }
                        }
                        // For example, if document "A" references the record through a field
                        // displayed as "B", the message contains [A] and [B]. The method returns
                        // at the first such reference and does not check the remaining records.
                        error = String.format(ResManager.loadKDString("存在引用不能被删除：[%1$s]的字段[%2$s]引用了此资料数据", "CommonUtils_0",
                                "fi-gl-formplugin", new Object[0]), billName, fieldName);
                        return error;
                    }
                }
            }
            // Reached only when no record has a reference from another entity.
            return error;
        }
    }

    /**
     * 获取查询字段
     */
    public static String getSelects(String ... vals){
	    // With null or no arguments the method returns null. Given ("id", "name"), the builder
	    // holds "id,name," and the trailing comma is cut off, giving "id,name".
	    if(vals != null && vals.length > 0 ){
			StringBuilder sb = new StringBuilder();
		    for(int i =0;i < vals.length;i ++){
				sb.append(vals[i]);
				sb.append(',');
			}
		    return sb.substring(0,sb.length() -1);
		}
        return null;
    }

}
