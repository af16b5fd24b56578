// Stand-in for Minecraft/Forge: runs a mob's goals by priority; a running goal holds its flags until a more urgent one takes them.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<Entry> entries = new ArrayList<>();
	private final Map<Goal.Flag, Entry> flagHolders = new EnumMap<>(Goal.Flag.class);

	public void func_75776_a(int priority, Goal goal) {
		entries.add(new Entry(priority, goal));
		entries.sort(Comparator.comparingInt(e -> e.priority));
	}

	public List<Goal> getGoals() {
		List<Goal> goals = new ArrayList<>();
		entries.forEach(e -> goals.add(e.goal));
		return goals;
	}

	public List<Goal> getRunningGoals() {
		List<Goal> goals = new ArrayList<>();
		entries.stream().filter(e -> e.running).forEach(e -> goals.add(e.goal));
		return goals;
	}

	public void tick() {
		for (Entry e : entries)
			if (e.running && !e.goal.func_75253_b())
				stop(e);
		for (Entry e : entries) {
			// Minecraft also lets a goal refuse to be taken over and lets flags be disabled, but
			// here any holder with a higher priority number is replaced.
			if (e.running || !e.goal.getMutexFlags().stream().allMatch(f -> !flagHolders.containsKey(f) || flagHolders.get(f).priority > e.priority)
					|| !e.goal.func_75250_a())
				continue;
			for (Goal.Flag f : e.goal.getMutexFlags()) {
				if (flagHolders.containsKey(f))
					stop(flagHolders.get(f));
				flagHolders.put(f, e);
			}
			e.running = true;
			e.goal.func_75249_e();
		}
		for (Entry e : entries)
			if (e.running)
				e.goal.func_75246_d();
	}

	private void stop(Entry e) {
		e.running = false;
		e.goal.resetTask();
		flagHolders.values().removeIf(holder -> holder == e);
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
