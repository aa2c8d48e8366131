/*
 * Empty, package-private Fragment subclass that serves as the base of each onboarding page.
 */
package com.talvilio.panchang.hindicalendar.onboarding;

import androidx.fragment.app.Fragment;

class BaseOnboardingFragment extends Fragment {

}
