package j

/** AndroidX Activity's contract that starts an activity for its result, under the renamed name that the code imports. */
typealias m_2 = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
