/*
 * Generic single-method callback that receives a result value of type O.
 */
package unnamed;

public interface ActivityResultCallback<O>
{
	public void onActivityResult(O result);
}
