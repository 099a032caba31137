/*
 * Flow style choices as a nullable Boolean: true for flow, false for block, null for automatic.
 */
package app.yaml;

public enum FlowStyle {

	FLOW(Boolean.TRUE), BLOCK(Boolean.FALSE), AUTO(null);

	public final Boolean flowStyle;

	private FlowStyle(Boolean flowStyle) {
		this.flowStyle = flowStyle;
	}

	@Override
	public final String toString() {
		return "Flow style: '" + this.flowStyle + "'";
	}
}
