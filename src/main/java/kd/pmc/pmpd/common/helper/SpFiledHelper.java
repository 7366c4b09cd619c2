/*
 * Keeps the main elements keyed by primary key and turns the enabled ones into comma-joined field
 * lists for querying the target entity and the project. The model type, read from the entity's
 * modeltype field, decides whether the entity list carries billno or number. Each list is built in
 * a HashSet, so repeated properties appear once and their order is not fixed.
 */
package kd.pmc.pmpd.common.helper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;

public class SpFiledHelper implements Serializable {

	private static final long serialVersionUID = -7932068495480123236L;

	public String getModelType() {
		return modelType;
	}

	private String modelType;
	/**
	 * Holds one element per pk. The concurrent map also tolerates iteration while other calls
	 * change it.
	 */
	private final Map<Long, SimilarMainElement> elements = new ConcurrentHashMap<>();

	public SpFiledHelper() {

	}

	public SpFiledHelper(DynamicObject entityObject) {
		if (entityObject != null && entityObject.get("modeltype") != null) {
			modelType = entityObject.getString("modeltype");
		}
	}

	/**
	 * If an element with this pk already exists, the existing one is kept. Use updatElement to
	 * replace it.
	 */
	public void addElement(SimilarMainElement similarMainElement) {
		elements.computeIfAbsent(similarMainElement.getPk(), (key) -> similarMainElement);
	}

	public void removeElement(SimilarMainElement similarMainElement) {
		if (elements.containsKey(similarMainElement.getPk())) {
			elements.remove(similarMainElement.getPk());
		}
	}

	public void removeAll() {
		elements.clear();
	}

	/**
	 * Replaces only an element already present. A new pk is not added.
	 */
	public void updatElement(SimilarMainElement similarMainElement) {
		elements.computeIfPresent(similarMainElement.getPk(), (key, value) -> similarMainElement);
	}

	/**
	 * Returns null when no elements exist. For a BillFormModel with enabled entity properties a
	 * and b, the result is id, billno, a and b joined by commas, in set order.
	 */
	public String getEntitySelectors() {
		if (elements.isEmpty()) {
			return null;
		}
		Set<String> selectors = new HashSet<>(8);
		selectors.add("id");
		// 单据 BillFormModel 取 billno，其他取 number
		if (StringUtils.equals(modelType, "BillFormModel")) {
			selectors.add("billno");
		} else {
			selectors.add("number");
		}
		elements.forEach((key, element) -> {
			if (element.isUseable() && StringUtils.isNotBlank(element.getEntityProp())) {
				selectors.add(element.getEntityProp());
			}
		});
		return StringUtils.join(selectors.toArray(), ",");
	}

	public String getProSelectors() {
		if (elements.isEmpty()) {
			return null;
		}
		Set<String> selectors = new HashSet<>(8);
		selectors.add("id");
		selectors.add("number");
		selectors.add("name");
		elements.forEach((key, element) -> {
			if (element.isUseable() && StringUtils.isNotBlank(element.getProjectProp())) {
				selectors.add(element.getProjectProp());
			}
		});
		return StringUtils.join(selectors.toArray(), ",");
	}

	/**
	 * Unlike getProSelectors, an empty map still returns the list id, number and name rather than
	 * null.
	 */
	public List<String> getProSelecList() {
		Set<String> selectors = new HashSet<>(8);
		selectors.add("id");
		selectors.add("number");
		selectors.add("name");
		if (elements.isEmpty()) {
			return new ArrayList<>(selectors);
		}
		elements.forEach((key, element) -> {
			if (element.isUseable() && StringUtils.isNotBlank(element.getProjectProp())) {
				selectors.add(element.getProjectProp());
			}
		});
		return new ArrayList<>(selectors);
	}

	/**
	 * Returns the backing map itself, not a copy.
	 */
	public Map<Long, SimilarMainElement> getElements() {
		return elements;
	}

	/**
	 * Builds a new list of only the enabled elements on each call.
	 */
	public List<SimilarMainElement> getElementCol() {
		List<SimilarMainElement> elementCol = new ArrayList<>(8);
		elements.forEach((key, element) -> {
			if (element.isUseable()) {
				elementCol.add(element);
			}
		});
		return elementCol;
	}
}
