package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Query;

import com.elvator.shiftshedule.models.Payment;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PaymentDao extends BaseDao<Payment> {

    /**
     * typeOfPay is not used by the query; all payments of the graph are returned.
     */
    @Query("Select * from bonus_tab where graph_id = :graph")
    public abstract Single<List<Payment>> getPaymentListByGraph(int graph, int typeOfPay);

    /**
     * get payments with type
     * @param graph graph id
     * @param type payment type
     * */
    @Query("SELECT * FROM bonus_tab WHERE graph_id = :graph and type = :type")
    public abstract Single<List<Payment>> getPaymentsByType(int graph, int type);

    /**
     * The type parameter is not used; every payment except type 3 is returned.
     */
    @Query("SELECT * FROM bonus_tab WHERE graph_id = :graph and type != 3")
    public abstract Single<List<Payment>> getAllPaymentsByType(int graph, int type);

    /**
     * Returns rows whose id is above the last type 3 row below the given id, for all graphs; if
     * there is none, the subquery is NULL and nothing is returned.
     */
    @Query("select * from bonus_tab where _id > (select _id from bonus_tab where type = 3 and _id < :_id order by _id desc limit 1)")
    public abstract Single<List<Payment>> getPaymentsAfterBonus(int _id);

    @Query("Select * from bonus_tab where graph_id = :graph order by date")
    abstract Single<List<Payment>> getAll(int graph);

}
