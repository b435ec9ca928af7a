package app.text;

import com.privovik.resources.Text;

import ky.x_2;

import vy.a_2;

public interface TextCallback
{
	/**
	 * Text arrives together with a separate onError callback for the receiver.
	 */
	void deliver(final com.privovik.resources.Text text, final a_2<x_2> onError);
}
