/*
 * Callback that receives a Text value together with an onError function that takes no arguments.
 */
package app.text;

import com.privovik.resources.Text;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface TextCallback
{
	void deliver(final com.privovik.resources.Text text, final Function0<Unit> onError);
}
