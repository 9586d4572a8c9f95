// Stand-in for the exception a Kotlin `when` throws when no branch matches.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
