package unnamed

import kotlinx.coroutines.Job

/** Jobs started for the main screen, by name; MainActivity cancels and forgets them when it ends. */
val registeredJobs: MutableList<Pair<String, Job?>> = mutableListOf()
