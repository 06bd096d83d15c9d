package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Query;

import com.elvator.shiftshedule.models.Payment;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PaymentDao extends BaseDao<Payment> {

    /**
     * All payments of the graph of one payment type (0 additional payments, 1 deductions).
     */
    @Query("Select * from payment_tab where id_graph = :graph and payment_type = :typeOfPay")
    public abstract Single<List<Payment>> getPaymentListByGraph(int graph, int typeOfPay);

    /**
     * get payments with type, without those calculated after the bonus (calc type 3)
     * @param graph graph id
     * @param type payment type
     * */
    @Query("SELECT * FROM payment_tab WHERE id_graph = :graph and payment_type = :type and calc_type != 3")
    public abstract Single<List<Payment>> getPaymentsByType(int graph, int type);

    /**
     * Every payment of the graph with the payment type, whatever its calc type.
     */
    @Query("SELECT * FROM payment_tab WHERE id_graph = :graph and payment_type = :type")
    public abstract Single<List<Payment>> getAllPaymentsByType(int graph, int type);

    /**
     * Additional payments of the graph calculated after the bonus (calc type 3).
     */
    @Query("select * from payment_tab where id_graph = :graph and payment_type = 0 and calc_type = 3")
    public abstract Single<List<Payment>> getPaymentsAfterBonus(int graph);

    @Query("Select * from payment_tab where id_graph = :graph order by _id")
    abstract Single<List<Payment>> getAll(int graph);

}
