/*
 * Wraps a tracked target so it can be handed around as a TargetProvider.
 */
package app.target

import targets.TrackedTarget
import java.util.UUID

class TargetHolder(
    uuid: UUID,
    val target: TrackedTarget<*>,
) : TargetProvider
