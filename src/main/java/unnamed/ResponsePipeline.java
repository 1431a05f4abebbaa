/*
 * Pipeline with five phases in fixed order: Receive, Parse, Transform, State, After. d always
 * returns true, because the final field enabled is set to true in the constructor.
 */
package unnamed;

public final class ResponsePipeline extends gd7<rb4, y84> {
	public static final jd7 RECEIVE = new jd7("Receive");
	public static final jd7 PARSE = new jd7("Parse");
	public static final jd7 TRANSFORM = new jd7("Transform");
	public static final jd7 STATE = new jd7("State");
	public static final jd7 AFTER = new jd7("After");
	public final boolean enabled;

	@Override
	public boolean d() {
		return enabled;
	}

	public ResponsePipeline() {
		super(RECEIVE, PARSE, TRANSFORM, STATE, AFTER);
		enabled = true;
	}
}
