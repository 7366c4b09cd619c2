/*
 * Checks SimilarPrjCalcParams, which reads a similar-project setting from a saved record or from a
 * form model. It exposes the entity, score line, project count, filter, project org, similar
 * project, main elements with their field selectors, and hold elements with a query filter. setUp
 * registers org, entity-object, order and setting metadata. It then saves one org and two
 * entity-object records, "pmpd_bill" with a bill model type and "pmpd_order" with a base model
 * type. The setting helper builds three main-element rows and one hold-element row, and selectors
 * are compared as sets because their order is not asserted.
 */
package kd.pmc.pmpd.common.helper;

import static kd.pmc.TestRecords.fields;
import static kd.pmc.TestRecords.set;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.exception.KDException;
import kd.bos.form.FormView;
import kd.bos.orm.MemoryStore;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class SimilarPrjCalcParamsTest {
    /**
     * Hold filter with two rows, qty > 5 and status = 'C'. The single quotes keep the literal
     * readable and are swapped for double quotes when the hold row is built.
     */
    private static final String HOLD = "{'filterCondition':{'filterRow':[{'fieldName':'qty','compareType':'>','value':5},"
            + "{'fieldName':'status','compareType':'=','value':'C'}]}}";
    private MainEntityType settingType;
    private MainEntityType orderType;
    private Object orgId;

    /**
     * Saves one record and returns the primary key it ends up with, which later lookups and
     * assertions use.
     */
    private static Object save(DynamicObject record) {
        SaveServiceHelper.save(new DynamicObject[]{record});
        return record.getPkValue();
    }

    @BeforeEach
    void setUp() {
        MemoryStore.clear();
        MainEntityType org = fields(new BasedataEntityType("bos_org", "Org"), "number", "name");
        MainEntityType entity = fields(new BasedataEntityType("bos_entityobject", "Entity"), "number", "modeltype");
        orderType = fields(new MainEntityType("pmpd_order", "Order"), "status");
        orderType.addProperty(new EntryProp("entryentity", "Rows", fields(new DynamicObjectType("entryentity"), "qty")));
        DynamicObjectType hold = fields(new DynamicObjectType("holdelement"), "holdname", "holdfilterjson_tag", "holdscore");
        hold.addProperty(new BasedataProp("holdobject", "Object", "bos_entityobject"));
        settingType = fields(new MainEntityType("pmpd_similarsetting", "Setting"), "scoreline", "projects", "filterjson_tag");
        settingType.addProperty(new BasedataProp("entityobject", "Entity", "bos_entityobject"));
        settingType.addProperty(new BasedataProp("createorg", "Org", "bos_org"));
        settingType.addProperty(new BasedataProp("projectorg", "Project org", "bos_org"));
        settingType.addProperty(new BasedataProp("similarproject", "Project", "pmpd_project"));
        settingType.addProperty(new EntryProp("mainelement", "Main", fields(new DynamicObjectType("mainelement"),
                "isuseable", "elementname", "isasfilter", "score", "entityfieldprop", "projectfieldprop")));
        settingType.addProperty(new EntryProp("holdelement", "Hold", hold));
        for (MainEntityType t : List.of(org, entity, orderType, settingType)) {
            EntityMetadataCache.putDataEntityType(t);
        }
        // Entity-object records use their number as primary key, so settings can point to them by
        // the plain string.
        orgId = save(set(new DynamicObject(org), "number", "O1", "name", "HQ"));
        save(set(new DynamicObject(entity, "pmpd_bill"), "number", "pmpd_bill", "modeltype", "BillFormModel"));
        save(set(new DynamicObject(entity, "pmpd_order"), "number", "pmpd_order", "modeltype", "BaseFormModel"));
    }

    /**
     * Builds field-property JSON. expr("pmpd_bill", "billtype") gives expression
     * "pmpd_bill.billtype", prefix "pmpd_bill" and fullName "billtype name".
     */
    private static String expr(String prefix, String field) {
        return String.format("{\"expression\":\"%s.%s\",\"prefix\":\"%s\",\"fullName\":\"%s name\"}", prefix, field, prefix, field);
    }

    /**
     * Rows: 501 is usable, a filter, score 30 on org.name. 502 is usable, not a filter, and maps
     * billtype to project "kind". 503 is not usable. The hold row 601 scores 15 against orders.
     */
    private DynamicObject setting(String entity) {
        DynamicObject setting = set(new DynamicObject(settingType), "entityobject", entity, "scoreline", 60, "projects", 5,
                "filterjson_tag", "{}");
        Object[][] rows = {{501L, true, "Org", true, 30, "org.name", "org.name"},
                {502L, true, "Type", false, 20, "billtype", "kind"}, {503L, false, "Old", false, 10, "old", "old"}};
        for (Object[] r : rows) {
            set(setting.getDynamicObjectCollection("mainelement").addNew(), "id", r[0], "isuseable", r[1], "elementname",
                    r[2], "isasfilter", r[3], "score", r[4], "entityfieldprop", expr(entity, (String) r[5]),
                    "projectfieldprop", expr("pmpd_project", (String) r[6]));
        }
        set(setting.getDynamicObjectCollection("holdelement").addNew(), "id", 601L, "holdname", "Open", "holdobject", "pmpd_order",
                "holdfilterjson_tag", HOLD.replace('\'', '"'), "holdscore", 15);
        return setting;
    }

    /**
     * Splits a comma-joined selector string into a set so order does not matter.
     */
    private static Set<String> split(String selectors) {
        return new HashSet<>(Arrays.asList(selectors.split(",")));
    }

    @Test
    void fromSavedSettingBuildsElementsSelectorsAndHoldFilter() {
        DynamicObject setting = set(setting("pmpd_bill"), "createorg", orgId);
        save(setting);
        Object match = null;
        // Of the three orders, (C,3) fails qty > 5 and (A,10) fails the status, so only the last
        // one, kept in match, should satisfy the hold filter.
        for (Object[] order : new Object[][]{{"C", 3}, {"A", 10}, {"C", 10}}) {
            DynamicObject record = set(new DynamicObject(orderType), "status", order[0]);
            record.getDynamicObjectCollection("entryentity").addNew().set("qty", order[1]);
            match = save(record);
        }
        SimilarPrjCalcParams params = new SimilarPrjCalcParams(
                BusinessDataServiceHelper.loadSingle(setting.getPkValue(), "pmpd_similarsetting"));

        // The saved setting has no projectorg, yet the org id, "O1" and "HQ" come back from
        // createorg. The similar project is the setting's own primary key.
        assertEquals(List.of("pmpd_bill", 60, 5, "{}", orgId, "O1", "HQ", setting.getPkValue()), List.of(params.getEntityObj(),
                params.getScoreLine(), params.getProjects(), params.getFilterCondition(), params.getProjectOrgId(),
                params.getProjectOrgNum(), params.getProjectOrgName(), params.getSimilarProject()));
        SpFiledHelper main = params.getMainElements();
        // All three rows are kept by id, including the unusable 503. Only usable rows reach the
        // element collection and the selectors, which is why "old" is absent. The bill-model
        // entity adds "billno", and project selectors always include id, number and name.
        assertEquals(3, main.getElements().size());
        assertEquals(Set.of("id", "billno", "org.name", "billtype"), split(main.getEntitySelectors()));
        assertEquals(Set.of("id", "number", "name", "org.name", "kind"), split(main.getProSelectors()));
        assertEquals(Set.of("Org", "Type"), main.getElementCol().stream().map(SimilarMainElement::getName).collect(Collectors.toSet()));
        SimilarMainElement org = main.getElements().get(501L);
        // The entity property name comes from the fullName in the row's JSON, "org.name name".
        assertEquals(List.of("pmpd_bill", 30, true, "org.name", "org.name name", "org.name"), List.of(org.getEntityNumber(),
                org.getScore(), org.isFilter(), org.getEntityProp(), org.getEntityPropName(), org.getProjectProp()));

        HoldElement hold = params.getHoldElements().get(0);
        // The hold field is qualified by the entry that holds "qty", giving "entryentity.qty".
        assertEquals(List.of(601L, "Open", "pmpd_order", 15, "entryentity.qty"), List.of(hold.getPk(), hold.getName(),
                hold.getHoldEntityNumber(), hold.getHoldeScore(), hold.getHoldFild()));
        // Applying the built hold filter to stored orders returns only the matching one.
        DynamicObject[] held = BusinessDataServiceHelper.load("pmpd_order", "id", new QFilter[]{hold.getHoldFilter()});
        assertEquals(List.of(match), Arrays.stream(held).map(DynamicObject::getPkValue).collect(Collectors.toList()));
    }

    @Test
    void fromFormModelReadsProjectOrgAndSimilarProject() {
        // From a form model, projectorg is read directly and similarproject 4242 is taken as set,
        // unlike the saved-record path.
        DynamicObject data = set(setting("pmpd_order"), "scoreline", 70, "projectorg", orgId, "similarproject", 4242L);
        FormView view = new FormView(settingType, data);
        SimilarPrjCalcParams params = new SimilarPrjCalcParams((AbstractFormDataModel) view.getModel());

        assertEquals(List.of("pmpd_order", 70, 5, orgId, "O1", "HQ", 4242L), List.of(params.getEntityObj(),
                params.getScoreLine(), params.getProjects(), params.getProjectOrgId(), params.getProjectOrgNum(),
                params.getProjectOrgName(), params.getSimilarProject()));
        // "pmpd_order" has a base model type, so "number" replaces "billno" among the entity
        // selectors.
        assertEquals(Set.of("id", "number", "org.name", "billtype"), split(params.getMainElements().getEntitySelectors()));
        assertEquals("entryentity.qty", params.getHoldElements().get(0).getHoldFild());
    }

    @Test
    void missingSettingFailsAndEmptySettingGivesDefaults() {
        // A null setting raises KDException instead of yielding defaults.
        assertThrows(KDException.class, () -> new SimilarPrjCalcParams((DynamicObject) null));
        // A setting holding only a score line gives empty text for the entity and org texts, org
        // id 0 and similar project 77. It also gives null entity selectors, default project
        // selectors and no hold elements.
        save(set(new DynamicObject(settingType, 77L), "scoreline", 1));
        SimilarPrjCalcParams params = new SimilarPrjCalcParams(BusinessDataServiceHelper.loadSingle(77L, "pmpd_similarsetting"));
        assertEquals(List.of("", 0L, "", "", 77L), List.of(params.getEntityObj(), params.getProjectOrgId(),
                params.getProjectOrgNum(), params.getProjectOrgName(), params.getSimilarProject()));
        assertNull(params.getMainElements().getEntitySelectors());
        assertEquals(Set.of("id", "number", "name"), new HashSet<>(params.getMainElements().getProSelecList()));
        assertTrue(params.getHoldElements().isEmpty());
    }
}
