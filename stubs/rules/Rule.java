// Stands in for the Facebook SDK's MetadataRule under the invented name rules.Rule: a named rule with
// its key patterns and value rule, kept in one process-wide set.
package rules;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Rule {
    private static final Set<Rule> RULES = new CopyOnWriteArraySet<>();

    public final String name;
    public final List<String> keyRules;
    public final String valueRule;

    public Rule(String name, List<String> keyRules, String valueRule) {
        this.name = name;
        this.keyRules = keyRules;
        this.valueRule = valueRule;
    }

    public static Set<Rule> all() {
        return RULES;
    }
}
