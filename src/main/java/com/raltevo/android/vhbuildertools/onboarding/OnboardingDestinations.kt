/*
 * Declares the onboarding flow's three screens as routes without arguments, and the page layout
 * they share. The first two screens navigate to the next screen. The third takes the hosting
 * OnboardingActivity from its destination dependencies and calls completeOnboarding on it. Each
 * screen passes its page number and its button action to OnboardingPage, which shows the page
 * position and a Next or Done button.
 */
package com.raltevo.android.vhbuildertools.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingActivity

/**
 * The onboarding graph's screens, in the order they are shown: OnboardingDestination (the start),
 * OnboardingSecondDestination, then OnboardingScreenDestination, whose action ends onboarding in
 * the activity that hosts the graph.
 */
object OnboardingDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "onboarding/onboarding_start"
    /**
     * The route has no argument placeholders, so it is the same as the base route.
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Navigating pushes the second page onto the stack, so Back from page 2 returns to page 1.
        OnboardingPage(1) { destinationsNavigator.navigate(OnboardingSecondDestination) }
    }
}

object OnboardingSecondDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "onboarding/onboarding_second"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        OnboardingPage(2) { destinationsNavigator.navigate(OnboardingScreenDestination) }
    }
}

object OnboardingScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "onboarding/onboarding_screen"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The activity is fetched from the destination's dependencies rather than from the
        // context; completing onboarding is left to that activity.
        val activity = buildDependencies().require<OnboardingActivity>()
        OnboardingPage(3) { activity.completeOnboarding() }
    }
}

/**
 * The total of 3 is written into both the label and the button choice, so adding a page means
 * changing it here as well. For example, page 2 formats onboarding_page with 2 and 3 and shows
 * Next, while page 3, or any higher number, shows Done.
 */
@Composable
fun OnboardingPage(page: Int, onNext: () -> Unit) {
    // The column fills the screen, centres its children on both axes and puts 16dp between them.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.onboarding_page, page, 3))
        Button(onClick = onNext) {
            Text(stringResource(if (page < 3) R.string.onboarding_next else R.string.onboarding_done))
        }
    }
}
