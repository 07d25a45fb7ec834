/*
 * BaseViewModel subclass that passes reservation requests to a repository bound to its own
 * LiveData, so getData() and getErrorData() observers receive each outcome.
 */
package com.cyrotec.kidlion.core.reservation;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.ReservationRespBean;
import com.cyrotec.kidlion.core.reservation.boby.RepositoryBody;

public class ReservationViewModule extends BaseViewModel<ReservationRespBean> {

	private final ReservationListRepository repository = new ReservationListRepository(
			getErrorData(), getData());

	public void reserve(RepositoryBody repositoryBody) {
		repository.reserve(repositoryBody);
	}

}
