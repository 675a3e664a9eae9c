package app.store;

import java.util.Map;

/**
 * Receives what ReportCollector.flush sends.
 */
public interface fq {

	void a(m record);

	void a(aa app);

	void a(av system);

	void a(dw network);

	void a(ah location);

	void a(cn config);

	void a(cg profile);

	void a(t locale);

	void a(Map extras);

}
