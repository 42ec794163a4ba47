/*
 * Builds a button whose background switches among three images named in the layout: one for
 * pressed, one for focused, and a default for every other state.
 */
package com.teldezo.cachemate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class ImageOnlyButton extends Button {

	public ImageOnlyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Read the three images from the layout and show them by state.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageOnlyButton);
		// StateListDrawable uses the first added state set that matches, so the empty set must
		// come last; added earlier, it would match every state and hide the pressed and focused
		// images.
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] {android.R.attr.state_pressed},
				a.getDrawable(R.styleable.ImageOnlyButton_resourcePressed));
		states.addState(new int[] {android.R.attr.state_focused},
				a.getDrawable(R.styleable.ImageOnlyButton_resourceFocused));
		states.addState(new int[] {},
				a.getDrawable(R.styleable.ImageOnlyButton_resourceNotFocused));
		a.recycle();
		setBackgroundDrawable(states);
	}

}
