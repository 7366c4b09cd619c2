package kd.pmc.pmpd.common.helper;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.servicehelper.MetadataServiceHelper;

/**
 * 获取单据中工程字段的路径，
 * 由于字段可以在多级页面结构分录下，需要遍历查询，首先从对应单据的metadata的Main层查找，
 * 如果找不到，按照分录名称逐级进行查找，直到找到工程字段路径
 *
 * ========================================
 *                                        = 实体编码通过构造函数传入
 * ========================================
 *
 * */
public class PropChecker {

    private  String entityNumber;

    public PropChecker(){}

    public PropChecker(String entityNumber){ this.entityNumber = entityNumber;}

    /**
     * 获取表单中工程基础资料字段
     * @return
     */
    public String getProjectFiled(){
        // entityNumber must be set. The no-argument constructor leaves it null.
        MainEntityType mEntity = MetadataServiceHelper.getDataEntityType(entityNumber);
        DataEntityPropertyCollection dataProperties = mEntity.getProperties();

        // Fields are scanned in order. An entry without a project field does not end the search:
        // the main-level fields and entries after it are checked too.
        for (IDataEntityProperty dataProperty : dataProperties) {
            //判断Main层，是否是工程的基础资料属性
            if( dataProperty instanceof  BasedataProp){
                BasedataProp basePro = (BasedataProp)dataProperty;
                String baseEntityId = basePro.getBaseEntityId();
                if( StringUtils.equals(baseEntityId,"pmpd_project")){
                    //查找到字段，返回
                    return basePro.getName() + ".id";
                }
            }
            //如果是分录， 循环遍历找出分录中包含的字段
            if( dataProperty instanceof  EntryProp){

                StringBuffer buf = new StringBuffer(100);
                buf.append(dataProperty.getName());
                //递归遍历
                String entryPath = checkEntryProp(dataProperty,buf);
                if (!entryPath.isEmpty()) {
                    return entryPath;
                }

            }
        }
        return "";
    }


    /**
     * preFix is appended to in place. A result looks like "entry.subentry.field.id".
     */
    private String checkEntryProp(IDataEntityProperty dataProperty,StringBuffer preFix){

        EntryProp entryFields = (EntryProp)dataProperty;
        //获取分录对应的数据结点
        IDataEntityType itemType = entryFields.getItemType();
        if( itemType != null){
            //获取所有的属性节点
            DataEntityPropertyCollection properties = itemType.getProperties();

            for (IDataEntityProperty property : properties) {
                //判断工程字段, 或则递归遍历分录
                if( property instanceof BasedataProp){
                    String baseEntityId =((BasedataProp)property).getBaseEntityId();
                    if( StringUtils.equals(baseEntityId,"pmpd_project")){
                        //查找到字段，返回
                        return preFix.append('.').append(property.getName()).append(".id").toString();
                    }
                }
                //遍历分录下的字段
                if( property instanceof EntryProp){

                    // As at the main level, a nested entry without a project field does not end
                    // the search. It gets its own copy of the prefix.
                    String entryPath = checkEntryProp(property,new StringBuffer(preFix).append('.').append(property.getName()));
                    if (!entryPath.isEmpty()) {
                        return entryPath;
                    }
                }
            }
        }
        // An empty string means no project field was found on this path.
        return "";
    }

}
