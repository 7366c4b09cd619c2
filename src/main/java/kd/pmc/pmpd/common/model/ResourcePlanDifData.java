/*
 * Describes one difference found in a resource plan as a ready-to-show localized sentence in
 * difStr. It also records the field, type, parent type and row sequence the difference belongs to,
 * plus a map for nested child differences. The three-argument constructor records an added row and
 * the seven-argument one records a changed value. The changed-value constructor turns the old and
 * new values into display text through switchObject before filling its template.
 */
package kd.pmc.pmpd.common.model;

import com.google.common.base.Joiner;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.ComboProp;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.bos.util.CollectionUtils;

public class ResourcePlanDifData {


	public String field;
	public String disname;
	public String difStr;
	public String type;
	public String seq;
	public String parenttype;
	public Map<String,List<ResourcePlanDifData>> entrys=new HashMap<>();
	
	/**
	 * Records an added row: field takes the value of type, and disname stays null. A non-blank seq
	 * gives the numbered text, e.g. seq 3 fills the row template with 3. A blank or null seq uses
	 * the plain template, which has no placeholder, so the seq argument is ignored.
	 */
	public ResourcePlanDifData(String type,String parenttype,String seq) {
		this.type=type;
		this.field=type;
		this.seq=seq;
		this.parenttype=parenttype;
		StringBuilder bl=new StringBuilder(); 
		if(StringUtils.isNotBlank(seq)) {
			bl.append(String.format(ResManager.loadKDString("新增第%s行", "ResourcePlanDifData_1", "mmc-pmpd-common", new Object[0]), seq));
		}else {
			bl.append(String.format(ResManager.loadKDString("新增记录", "ResourcePlanDifData_2", "mmc-pmpd-common", new Object[0]), seq));
		}
		this.difStr=bl.toString();
	}
	
	/**
	 * field is assigned before switchObject runs because that method's fallback branch looks the
	 * property up by this.field.
	 */
	public ResourcePlanDifData(String field,String type,String parenttype,String disname,Object newValue,Object oldValue,String seq) {
		this.field=field;
		this.type=type;
		this.disname=disname;
		this.parenttype=parenttype;
		this.seq=seq;
		StringBuilder bl=new StringBuilder(); 
		bl.append(disname);
		if(StringUtils.isNotBlank(seq)) {
			bl.append(String.format(ResManager.loadKDString("第%s行", "ResourcePlanDifData_3", "mmc-pmpd-common", new Object[0]), seq));
		}
		Object newResult = switchObject(newValue);
		Object oldResult = switchObject(oldValue);
		// The old value is placed through %1$s and the new through %2$s, so the text reads from
		// old to new whatever order the arguments are passed in.
		bl.append(String.format(ResManager.loadKDString("变更：由【%1$s】变更为【%2$s】", "ResourcePlanDifData_4", "mmc-pmpd-common", new Object[0]), oldResult,newResult));
		this.difStr=bl.toString();
	}
	
	private Object switchObject(Object value) {
		// NA is also the result for a DynamicObject with none of billno, number or name, and for a
		// combo value that matches no item.
		Object result="NA";
		if(Objects.isNull(value)) {
			result="NA";
		}else {
			if(value instanceof DynamicObject) {
				DynamicObject dyobj=(DynamicObject)value;
				// The properties are checked in the order billno, number, name; the first one
				// present wins, whatever its value.
				if(Objects.nonNull(dyobj.getDynamicObjectType().getProperty("billno"))) {
					result=dyobj.getString("billno");
				}else if(Objects.nonNull(dyobj.getDynamicObjectType().getProperty("number"))) {
					result=dyobj.getString("number");
				}else if(Objects.nonNull(dyobj.getDynamicObjectType().getProperty("name"))) {
					result=dyobj.getString("name");
				}
				
			}else if(value instanceof BigDecimal) {
				// The value is rounded half up to two places and turned into a double, e.g. 2.345
				// prints as 2.35. A whole number prints with a trailing .0, e.g. 5 prints as 5.0.
				BigDecimal decimal = ((BigDecimal)value).setScale(2, RoundingMode.HALF_UP);
				result=decimal.doubleValue();
			}else if(value instanceof Boolean) {
				Boolean bool=(Boolean)value;
				result=ResManager.loadKDString("否", "ResourcePlanDifData_5", "mmc-pmpd-common", new Object[0]);
				if(bool) {
					result=ResManager.loadKDString("是", "ResourcePlanDifData_6", "mmc-pmpd-common", new Object[0]);
				}
			}else if(value instanceof Date) {
				// Uses the JVM default time zone and drops seconds, so two times within the same
				// minute print the same.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				result=sdf.format(value);
			}else if(value instanceof DynamicObjectCollection) {
				result=value.toString();
				DynamicObjectCollection colls = (DynamicObjectCollection)value;
				// Collects the name of each row's Fbasedataid object, skipping rows where it is
				// null, and joins the names with a semicolon. For example, rows named A and B give
				// A;B, and no named rows gives NA.
				ArrayList<String> collect = colls.stream().collect(()->new ArrayList<String>(),(names,row)->{
					if(Objects.nonNull(row.get("Fbasedataid"))) {
						DynamicObject data=row.getDynamicObject("Fbasedataid");
						names.add(data.getString("name"));
					}
				},(names,others)->others.addAll(names));
				if(!collect.isEmpty())
					result = Joiner.on(";").join(collect);
				else
					result="NA";
			}else {
				// Any other value is resolved through the resource plan entity metadata. If field
				// names a combo property, the value is matched by string against the item values
				// and shown as the first match's localized name. Otherwise, including when field
				// is not a property of that entity, toString is used.
				MainEntityType mt = MetadataServiceHelper.getDataEntityType("pmpd_resourceplan");
				IDataEntityProperty property = mt.findProperty(field);
				if(property instanceof ComboProp) {
					ComboProp cp = (ComboProp)property;
					List<ValueMapItem> comboItems = cp.getComboItems();
					List<String> collect = comboItems.stream().filter(v->StringUtils.equals(value.toString(), v.getValue())).map(c->c.getName().getLocaleValue()).collect(Collectors.toList());
					if(CollectionUtils.isNotEmpty(collect))
						result=collect.get(0);
				}else {
					result=value.toString();
				}
			}
		}
		return result;
	}
}
