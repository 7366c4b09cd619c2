/*
 * Keys of the similar-project definition form pmpd_similarproject: header fields such as entity
 * object, project org, score line and filter text, plus two nested holders. MainElement has the
 * main-element entry keys and HoleElement the hold-element keys. Neither nested class holds state,
 * and callers reach keys as SimilarProjectConsts.MainElement.SCORE and the like. The
 * lowercase-named constants have values equal to their names.
 */
package kd.pmc.pmpd.common.consts;

/**
 * @Description: 相似项目常量定义
 */

public class SimilarProjectConsts {

	/**
	 * 单据标识
	 */
	public static final String KEY_MPDM_SIMILARPROJECT = "pmpd_similarproject";
	/**
	 * 项目
	 */
	public static final String PMPD_PROJECT = "pmpd_project";
	/**
	 * 主实体对象
	 */
	public static final String ENTITYOBJECT = "entityobject";
	/**
	 * 项目组织
	 */
	public static final String PROJECTORG = "projectorg";
	/**
	 * 最小相似度分值
	 */
	public static final String SCORELINE = "scoreline";
	/**
	 * 项目
	 */
	public static final String PROJECTS = "projects";
	/**
	 * 是否关联KPI
	 */
	public static final String ISKPI = "iskpi";
	/**
	 * 分析结果
	 */
	public static final String FILTERALIAS = "filteralias";
	/**
	 * 筛选语句
	 */
	public static final String FILTERJSON = "filterjson";
	/**
	 * 筛选语句
	 */
	public static final String FILTERJSON_TAG = "filterjson_tag";
	/**
	 * 单据状态
	 */
	public static final String status = "status";
	/**
	 * 审核人
	 */
	public static final String auditor = "auditor";
	/**
	 * 审核日期
	 */
	public static final String auditdate = "auditdate";
	/**
	 * 主元素
	 */
	public static final String mainelement = "mainelement";

	/**
	 * 主元素子分录
	 */
	public static final class MainElement {
		/**
		 * 是否可用
		 */
		public static final String ISUSEABLE = "isuseable";
		/**
		 * 元素名称
		 */
		public static final String ELEMENTNAME = "elementname";

		/**
		 * 实体字段
		 */
		public static final String ENTITYFIELD = "entityfield";
		/**
		 * No description comes with it; the value is the entityfield key with prop appended.
		 */
		public static final String entityfieldprop = "entityfieldprop";
		/**
		 * 是否用于过滤
		 */
		public static final String ISASFILTER = "isasfilter";
		/**
		 * 项目字段
		 */
		public static final String PROJECTFIELD = "projectfield";
		/**
		 * Same pattern, the projectfield key with prop appended.
		 */
		public static final String projectfieldprop = "projectfieldprop";
		/**
		 * 最高相似度分值
		 */
		public static final String SCORE = "score";
	}

	/**
	 * Every value here starts with hold, including holdelement, the key of this group itself.
	 */
	public static final class HoleElement {
		/**
		 * 次元素
		 */
		public static final String holdelement = "holdelement";
		/**
		 * 元素名称
		 */
		public static final String HOLDNAME = "holdname";
		/**
		 * 联动实体
		 */
		public static final String HOLDOBJECT = "holdobject";
		/**
		 * 分析结果
		 */
		public static final String HOLDFILTERALIAS = "holdfilteralias";
		/**
		 * 筛选语句
		 */
		public static final String HOLDFILTERJSON = "holdfilterjson";
		/**
		 * 筛选语句
		 */
		public static final String HOLDFILTERJSON_TAG = "holdfilterjson_tag";
		/**
		 * 最高相似度分值
		 */
		public static final String HOLDSCORE = "holdscore";
	}

}
