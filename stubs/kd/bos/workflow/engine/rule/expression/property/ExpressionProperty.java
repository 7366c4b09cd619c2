// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.workflow.engine.rule.expression.property;

/** A field chosen in an expression, as JSON gives it: "prefix.field" and its caption. */
public class ExpressionProperty {
    private String expression;
    private String prefix;
    private String fullName;

    public String getExpression() {
        return expression;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getFullName() {
        return fullName;
    }
}
