/*
 * One onboarding page whose layout is chosen by its position. newInstance stores the position in
 * the arguments bundle. onCreate reads it back, and arguments survive when the fragment is
 * recreated. onCreateView then maps positions 0, 1 and 2 to the three onboarding layouts.
 */
package com.talvilio.panchang.hindicalendar.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvara.calender.R;

public class OnboardingPageFragment extends BaseOnboardingFragment {

    private static final String POSITION = "Position";
    private int position;

    public static OnboardingPageFragment newInstance(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt(POSITION, position);

        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment created without newInstance has no position argument and fails here at once
        // instead of showing the wrong page.
        if (getArguments() != null && getArguments().containsKey(POSITION)) {
            position = getArguments().getInt(POSITION);
        } else {
            throw new RuntimeException("Fragment must contain a \"" + POSITION + "\" argument!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutResId;
        switch (position) {
            case 0:
                layoutResId = R.layout.fragment_onboarding_1;
                break;
            case 1:
                layoutResId = R.layout.fragment_onboarding_2;
                break;
            case 2:
                layoutResId = R.layout.fragment_onboarding_3;
                break;
            // Positions outside 0 to 2 fall back to the first layout; position 5, for example,
            // shows fragment_onboarding_1.
            default:
                layoutResId = R.layout.fragment_onboarding_1;
                break;
        }

        // attachToRoot is false because the pager adds the returned view to the container itself.
        View view = inflater.inflate(layoutResId, container, false);
        // The tag holds the position as a boxed Integer.
        view.setTag(position);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
