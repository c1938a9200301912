package com.lv2000.easyha.dto3;

import com.lv2000.easyha.dto.meta.AggregateFunction;

/**
 * One chart series: name is its label, title the row property (or ClockSeries index) it reads,
 * source an optional calculator used instead of the property. Ascending series get a trendline,
 * enabled series put the axis at 0-100 %, hidden series (0/1 flags) a fixed -1..1 axis without
 * division lines. seriesKind "S" puts the series on the secondary axis.
 */
public class SeriesDefinition {
	private String name;
	private String title;
	private SeriesSource source;
	private AggregateFunction aggregate = AggregateFunction.avg;
	private boolean ascending;
	private boolean enabled;
	private boolean hidden;
	private String seriesKind = "P";

	private SeriesDefinition(String name, String title, SeriesSource source) {
		this.name = name;
		this.title = title;
		this.source = source;
	}

	public static SeriesDefinition createSeries(String name, String title, SeriesSource source) {
		return new SeriesDefinition(name, title, source);
	}

	public static SeriesDefinition createAscendingSeries(String name, String title, SeriesSource source) {
		SeriesDefinition s = new SeriesDefinition(name, title, source);
		s.ascending = true;
		return s;
	}

	/** For up/availability flags: a 0/1 value on the fixed -1..1 axis. */
	public static SeriesDefinition createEnabledSeries(String name, String title, SeriesSource source,
			AggregateFunction aggregate) {
		SeriesDefinition s = new SeriesDefinition(name, title, source);
		s.aggregate = aggregate;
		s.hidden = true;
		return s;
	}

	public static SeriesDefinition createSourcedSeries(String name, String title, SeriesSource source,
			AggregateFunction aggregate, boolean percent) {
		SeriesDefinition s = new SeriesDefinition(name, title, source);
		s.aggregate = aggregate;
		s.enabled = percent;
		return s;
	}

	public static SeriesDefinition createSeriesWithAggregate(String name, String title, SeriesSource source,
			AggregateFunction aggregate, boolean percent) {
		return createSourcedSeries(name, title, source, aggregate, percent);
	}

	public static SeriesDefinition createSeriesWithoutSource(String name, String title,
			AggregateFunction aggregate, boolean percent) {
		return createSourcedSeries(name, title, null, aggregate, percent);
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public SeriesSource getSource() {
		return source;
	}

	public AggregateFunction getAggregate() {
		return aggregate;
	}

	public boolean isAscending() {
		return ascending;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isHidden() {
		return hidden;
	}

	public String getSeriesKind() {
		return seriesKind;
	}
}
